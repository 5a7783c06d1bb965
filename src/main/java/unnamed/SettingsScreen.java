/*
 * Builds the settings form in three sections: language pairs, interface options and search. Each
 * section has a header label and controls kept as fields. loadSettings copies the stored Settings
 * values into those controls. Back and save commands are added last. Static accessors let other
 * package classes read every control, plus the interface language as it was at load time.
 */
package unnamed;

public final class SettingsScreen extends Screen {
    private RadioGroup interfaceLanguage;
    private CheckBox reverseButtons;
    private CheckBox showTranscription;
    private RadioGroup ispeakChoice;
    private RadioGroup ilearnChoice;
    private Spinner resultsPerPage;
    /**
     * Set only in loadSettings and not updated when the radio selection changes. A caller can
     * compare it with the group's current selection.
     */
    private Language selectedLanguage;

    public SettingsScreen(final Display display) {
        super(display);
        // Only two interface languages are offered, unlike the speak and learn groups built from
        // Language.ALL.
        this.interfaceLanguage = new RadioGroup(new Object[] { Language.UI_PRIMARY, Language.UI_SECONDARY });
        // This group gets its own LanguageSelector, separate from the one shared by the speak and
        // learn groups.
        this.interfaceLanguage.setRenderer(new LanguageSelector());
        this.interfaceLanguage.getSelectedStyle().setBgColor(14608594);
        Fonts.setFont(this.interfaceLanguage.getUnselectedStyle(), "settings.control.font");
        Fonts.setFont(this.interfaceLanguage.getSelectedStyle(), "settings.control.font");
        (this.reverseButtons = new CheckBox("settings.reverse.buttons")).getSelectedStyle().setBgColor(14608594);
        Fonts.setFont(this.reverseButtons.getUnselectedStyle(), "settings.control.font");
        Fonts.setFont(this.reverseButtons.getSelectedStyle(), "settings.control.font");
        (this.showTranscription = new CheckBox("settings.show.transcription")).getSelectedStyle().setBgColor(14608594);
        Fonts.setFont(this.showTranscription.getUnselectedStyle(), "settings.control.font");
        Fonts.setFont(this.showTranscription.getSelectedStyle(), "settings.control.font");
        (this.resultsPerPage = new Spinner()).setEditable(true);
        this.resultsPerPage.setAlignment(2);
        final Label label = new Label("settings.title");
        label.getStyle().setAlignment(4);
        // The width is fixed to the screen width at construction time.
        label.setWidth(this.getWidth());
        this.setTitle(label);
        this.setLayout(new BoxLayout(2));
        final ContentPanel languageHeader = new Label("settings.language.settings");
        Fonts.setFont(languageHeader.getStyle(), "settings.label.font");
        Fonts.applyGradient(languageHeader.getStyle());
        this.addComponent(languageHeader);
        // One selector renders both groups. This works because renderCell overwrites both labels
        // on every call.
        final LanguageSelector languageSelector = new LanguageSelector();
        this.ispeakChoice = createChoiceGroup(languageSelector);
        this.ilearnChoice = createChoiceGroup(languageSelector);
        this.addComponent(createDownloadRow("download.ispeak", this.ispeakChoice));
        this.addComponent(createDownloadRow("download.ilearn", this.ilearnChoice));
        final ContentPanel interfaceHeader = new Label("settings.interface.settings");
        Fonts.setFont(interfaceHeader.getStyle(), "settings.label.font");
        Fonts.applyGradient(interfaceHeader.getStyle());
        this.addComponent(interfaceHeader);
        final Label interfaceLanguageLabel = new Label("settings.interfacelanguage");
        Fonts.setFont(interfaceLanguageLabel.getStyle(), "settings.label.font");
        this.addComponent(interfaceLanguageLabel);
        this.addComponent(this.interfaceLanguage);
        this.addComponent(this.showTranscription);
        this.addComponent(this.reverseButtons);
        final ContentPanel searchHeader = new Label("settings.search.settings");
        Fonts.setFont(searchHeader.getStyle(), "settings.label.font");
        Fonts.applyGradient(searchHeader.getStyle());
        this.addComponent(searchHeader);
        final Label resultsPerPageLabel = new Label("settings.results.on.page");
        Fonts.setFont(resultsPerPageLabel.getStyle(), "settings.label.font");
        this.addComponent(resultsPerPageLabel);
        this.addComponent(this.resultsPerPage);
        // Must come after every control exists, because it writes into each of them.
        this.loadSettings();
        this.initCommands();
    }

    /**
     * Calling it again overwrites every control with the stored values and refreshes
     * selectedLanguage, which replaces any unsaved edits.
     */
    protected final void loadSettings() {
        final Settings settings = Settings.getInstance();
        this.interfaceLanguage.setSelected(this.selectedLanguage = settings.getInterfaceLanguage());
        this.reverseButtons.setChecked(settings.isReverseButtons());
        this.showTranscription.setChecked(settings.isShowTranscription());
        this.ispeakChoice.setSelected(settings.getSpeakLanguage());
        this.ilearnChoice.setSelected(settings.getLearnLanguage());
        // The stored int becomes spinner text by concatenation with an empty string.
        this.resultsPerPage.setText(settings.getResultsPerPage() + "");
    }

    @Override
    protected final void initCommands() {
        // getPrevious() is read now, so the back target is fixed when the screen is built. The
        // save command gets this screen and id 11.
        this.addCommand(new BackCommand(this.getPrevious()), 0);
        this.addCommand(new SettingsCommand(this, "command.save", 11), 1);
    }

    public final String getTitleKey() {
        return "settings.title";
    }

    public final Image getIcon() {
        return ImageRegistry.getImage("settings");
    }

    /**
     * Builds a radio group over Language.ALL with the given renderer. Both the speak and learn
     * rows come from here.
     */
    static RadioGroup createChoiceGroup(final CellRenderer cellRenderer) {
        final RadioGroup radioGroup = new RadioGroup(Language.ALL);
        radioGroup.getSelectedStyle().setBgColor(14608594);
        radioGroup.setRenderer(cellRenderer);
        return radioGroup;
    }

    /**
     * Stacks a styled caption above the given control in its own panel.
     */
    static Panel createDownloadRow(final String s, final Component component) {
        final Panel panel = new Panel(new BoxLayout(2));
        final ContentPanel contentPanel = new ContentPanel(s);
        Fonts.setFont(contentPanel.getStyle(), "download.label.font");
        Fonts.setMargin(contentPanel.getStyle(), "download.label.margin");
        panel.addComponent(contentPanel);
        panel.addComponent(component);
        return panel;
    }

    /**
     * These accessors return the live controls, so callers see the user's current edits, not the
     * stored settings.
     */
    static RadioGroup getIspeakChoice(final SettingsScreen settingsScreen) {
        return settingsScreen.ispeakChoice;
    }

    static RadioGroup getIlearnChoice(final SettingsScreen settingsScreen) {
        return settingsScreen.ilearnChoice;
    }

    static Spinner getResultsPerPage(final SettingsScreen settingsScreen) {
        return settingsScreen.resultsPerPage;
    }

    static CheckBox getTranscriptionOption(final SettingsScreen settingsScreen) {
        return settingsScreen.showTranscription;
    }

    static RadioGroup getInterfaceLanguage(final SettingsScreen settingsScreen) {
        return settingsScreen.interfaceLanguage;
    }

    static Language getSelectedLanguage(final SettingsScreen settingsScreen) {
        return settingsScreen.selectedLanguage;
    }

    static CheckBox getReverseButtons(final SettingsScreen settingsScreen) {
        return settingsScreen.reverseButtons;
    }
}
