/*
 * Shows two language pickers and a find button. Each picker starts on the language that Settings
 * holds for its role. The find command opens a DownloadScreen built around this dialog, and that
 * screen reads the chosen pair back through the two package-private getters.
 */
package unnamed;

/**
 * Chooses the language the user speaks and the one to learn, and finds the catalogue's
 * dictionaries for that pair.
 */
public final class DownloadDialog extends Screen {
    private final RadioGroup speakChoice;
    private final RadioGroup learnChoice;

    public DownloadDialog(Display display) {
        super(display);
        LanguageSelector renderer = new LanguageSelector();
        Settings settings = Settings.getInstance();
        speakChoice = SettingsScreen.createChoiceGroup(renderer);
        // Both groups use the same LanguageSelector instance as their renderer.
        speakChoice.setSelected(settings.getSpeakLanguage());
        learnChoice = SettingsScreen.createChoiceGroup(renderer);
        learnChoice.setSelected(settings.getLearnLanguage());
        addComponent(SettingsScreen.createDownloadRow("download.ispeak", speakChoice));
        addComponent(SettingsScreen.createDownloadRow("download.ilearn", learnChoice));
        initCommands();
        // One Command serves as both the soft key at slot 1 and the on-screen button, so either
        // way opens the single DownloadScreen created here.
        Command find = new ButtonAction(new DownloadScreen(this), "download.find");
        addCommand(find, 1);
        addComponent(new Button(find));
    }

    protected String getTitleKey() {
        return "download.title";
    }

    /**
     * The selected item is cast to Language, so the groups must hold only Language items.
     */
    final Language getSpeakLanguage() {
        return (Language) speakChoice.getSelectedItem();
    }

    final Language getLearnLanguage() {
        return (Language) learnChoice.getSelectedItem();
    }
}
