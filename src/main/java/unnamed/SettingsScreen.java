package unnamed;

/**
 * Settings form: download language pairs, interface language and flags, and search page size.
 */
public final class SettingsScreen extends Screen {
    private RadioGroup interfaceLanguage;
    private CheckBox reverseButtons;
    private CheckBox showTranscription;
    private RadioGroup ispeakChoice;
    private RadioGroup ilearnChoice;
    private Spinner resultsPerPage;
    private Language selectedLanguage;

    public SettingsScreen(final Display display) {
        super(display);
        // The interface language offers only the two UI languages, while the download choices
        // offer Language.ALL.
        this.interfaceLanguage = new RadioGroup(new Object[] { Language.UI_PRIMARY, Language.UI_SECONDARY });
        this.interfaceLanguage.setRenderer(new LanguageSelector());
        this.interfaceLanguage.getFocusStyle().setColor(14608594);
        Fonts.applyFont(this.interfaceLanguage.getItemStyle(), "settings.control.font");
        Fonts.applyFont(this.interfaceLanguage.getFocusStyle(), "settings.control.font");
        (this.reverseButtons = new CheckBox("settings.reverse.buttons")).getFocusStyle().setColor(14608594);
        Fonts.applyFont(this.reverseButtons.getItemStyle(), "settings.control.font");
        Fonts.applyFont(this.reverseButtons.getFocusStyle(), "settings.control.font");
        (this.showTranscription = new CheckBox("settings.show.transcription")).getFocusStyle().setColor(14608594);
        Fonts.applyFont(this.showTranscription.getItemStyle(), "settings.control.font");
        Fonts.applyFont(this.showTranscription.getFocusStyle(), "settings.control.font");
        (this.resultsPerPage = new Spinner()).setEditable(true);
        this.resultsPerPage.setAlignment(2);
        final Label label = new Label("settings.title");
        label.getStyle().setTextAlignment(4);
        label.setWidth(this.getWidth());
        this.setTitle(label);
        this.setLayout(new BoxLayout(2));
        final ContentPanel contentPanel = new Label("settings.language.settings");
        Fonts.applyFont(contentPanel.getStyle(), "settings.label.font");
        Fonts.applySectionStyle(contentPanel.getStyle());
        this.append(contentPanel);
        // Both download choice groups share one renderer instance. This works because a renderer
        // only returns its component for the cell currently being drawn.
        final LanguageSelector languageSelector = new LanguageSelector();
        this.ispeakChoice = createChoiceGroup(languageSelector);
        this.ilearnChoice = createChoiceGroup(languageSelector);
        this.append(createDownloadRow("download.ispeak", this.ispeakChoice));
        this.append(createDownloadRow("download.ilearn", this.ilearnChoice));
        final ContentPanel contentPanel2 = new Label("settings.interface.settings");
        Fonts.applyFont(contentPanel2.getStyle(), "settings.label.font");
        Fonts.applySectionStyle(contentPanel2.getStyle());
        this.append(contentPanel2);
        final Label label2 = new Label("settings.interfacelanguage");
        Fonts.applyFont(label2.getStyle(), "settings.label.font");
        this.append(label2);
        this.append(this.interfaceLanguage);
        this.append(this.showTranscription);
        this.append(this.reverseButtons);
        final ContentPanel contentPanel3 = new Label("settings.search.settings");
        Fonts.applyFont(contentPanel3.getStyle(), "settings.label.font");
        Fonts.applySectionStyle(contentPanel3.getStyle());
        this.append(contentPanel3);
        final Label label3 = new Label("settings.results.on.page");
        Fonts.applyFont(label3.getStyle(), "settings.label.font");
        this.append(label3);
        this.append(this.resultsPerPage);
        // Commands are set last, after every control they read exists.
        this.initCommands();
    }

    /**
     * Copies stored settings into the controls. selectedLanguage remembers the interface language
     * as it was at load time, so a change can be detected when saving.
     */
    protected final void loadSettings() {
        final Settings settings = Settings.getInstance();
        this.interfaceLanguage.setSelected(this.selectedLanguage = settings.getInterfaceLanguage());
        this.reverseButtons.setChecked(settings.isReverseButtons());
        this.showTranscription.setChecked(settings.isShowTranscription());
        this.ispeakChoice.setSelected(settings.getSpeakLanguage());
        this.ilearnChoice.setSelected(settings.getLearnLanguage());
        this.resultsPerPage.setText(settings.getResultsPerPage() + "");
    }

    @Override
    protected final void initCommands() {
        this.setCommand(new BackCommand(this.getDisplay()), 0);
        // The save command reads the controls through the static accessors below.
        this.setCommand(new SettingsCommand(this, "command.save", 11), 1);
    }

    public final String getTitleKey() {
        return "settings.title";
    }

    public final Image getIcon() {
        return ImageRegistry.getImage("settings");
    }

    /**
     * Builds a radio group over every language, with the shared focus colour and renderer.
     */
    private static RadioGroup createChoiceGroup(final CellRenderer cellRenderer) {
        final RadioGroup radioGroup = new RadioGroup(Language.ALL);
        radioGroup.getFocusStyle().setColor(14608594);
        radioGroup.setRenderer(cellRenderer);
        return radioGroup;
    }

    /**
     * Stacks a caption label above the given control.
     */
    private static Panel createDownloadRow(final String s, final Component component) {
        final Panel panel = new Panel(new BoxLayout(2));
        final ContentPanel contentPanel = new ContentPanel(s);
        Fonts.applyFont(contentPanel.getStyle(), "download.label.font");
        Fonts.applyMargin(contentPanel.getStyle(), "download.label.margin");
        panel.append(contentPanel);
        panel.append(component);
        return panel;
    }

    static /* synthetic */ RadioGroup getIspeakChoice(final SettingsScreen settingsScreen) {
        return settingsScreen.ispeakChoice;
    }

    static /* synthetic */ RadioGroup getIlearnChoice(final SettingsScreen settingsScreen) {
        return settingsScreen.ilearnChoice;
    }

    static /* synthetic */ Spinner getResultsPerPage(final SettingsScreen settingsScreen) {
        return settingsScreen.resultsPerPage;
    }

    static /* synthetic */ CheckBox getTranscriptionOption(final SettingsScreen settingsScreen) {
        return settingsScreen.showTranscription;
    }

    static /* synthetic */ RadioGroup getInterfaceLanguage(final SettingsScreen settingsScreen) {
        return settingsScreen.interfaceLanguage;
    }

    static /* synthetic */ Language getSelectedLanguage(final SettingsScreen settingsScreen) {
        return settingsScreen.selectedLanguage;
    }

    static /* synthetic */ CheckBox getReverseButtons(final SettingsScreen settingsScreen) {
        return settingsScreen.reverseButtons;
    }
}
