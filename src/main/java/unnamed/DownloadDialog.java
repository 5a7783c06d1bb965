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
        speakChoice = createChoice(renderer, settings.getSpeakLanguage());
        learnChoice = createChoice(renderer, settings.getLearnLanguage());
        addComponent(createRow("download.ispeak", speakChoice));
        addComponent(createRow("download.ilearn", learnChoice));
        initCommands();
        Command find = new ButtonAction(new DownloadScreen(this), "download.find");
        addCommand(find, 1);
        addComponent(new Button(find));
    }

    protected String getTitleKey() {
        return "download.title";
    }

    final Language getSpeakLanguage() {
        return (Language) speakChoice.getSelectedItem();
    }

    final Language getLearnLanguage() {
        return (Language) learnChoice.getSelectedItem();
    }

    private static RadioGroup createChoice(CellRenderer renderer, Language selected) {
        RadioGroup choice = new RadioGroup(Language.ALL);
        choice.setRenderer(renderer);
        choice.getSelectedStyle().setBgColor(0xdee8d2);
        Fonts.setFont(choice.getUnselectedStyle(), "download.radio.font");
        choice.setSelected(selected);
        return choice;
    }

    private static Panel createRow(String labelKey, Component control) {
        Panel row = new Panel(new BoxLayout(2));
        Label label = new Label(labelKey);
        Fonts.setFont(label.getStyle(), "download.label.font");
        Fonts.setMargin(label.getStyle(), "download.label.margin");
        row.addComponent(label);
        row.addComponent(control);
        return row;
    }
}
