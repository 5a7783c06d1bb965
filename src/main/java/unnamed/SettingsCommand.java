/*
 * Copies the settings screen's controls into the shared settings object, saves it and shows the
 * previous screen. The results count is parsed and checked first, and a bad value shows a message
 * and returns before any other setting changes. The interface language of the messages is switched
 * only when the chosen language differs from the screen's selected one.
 */
package unnamed;

/**
 * Saves the settings screen's controls into the stored settings and goes back.
 */
final class SettingsCommand extends Command {
    private final SettingsScreen owner;

    SettingsCommand(SettingsScreen owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        Settings settings = Settings.getInstance();
        try {
            // Integer.parseInt throws NumberFormatException, an IllegalArgumentException, on text
            // that is not a number, and setResultsPerPage throws one below 1, so both land below:
            // " 12 " gives 12 after trim, while "0" or "abc" shows the message.
            settings.setResultsPerPage(Integer.parseInt(SettingsScreen.getResultsPerPage(owner).getText().trim()));
        } catch (IllegalArgumentException e) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("dialog.settings.results.on.page", "[NULL]"));
            return;
        }
        // These setters change the shared object at once, before save writes it.
        settings.setSpeakLanguage((Language) SettingsScreen.getIspeakChoice(owner).getSelectedItem());
        settings.setLearnLanguage((Language) SettingsScreen.getIlearnChoice(owner).getSelectedItem());
        settings.setShowTranscription(SettingsScreen.getTranscriptionOption(owner).isChecked());
        settings.setReverseButtons(SettingsScreen.getReverseButtons(owner).isChecked());
        Language language = (Language) SettingsScreen.getInterfaceLanguage(owner).getSelectedItem();
        settings.setInterfaceLanguage(language);
        settings.save();
        // Messages switch only when the chosen language differs from the value
        // SettingsScreen.getSelectedLanguage returns for this screen.
        if (language != SettingsScreen.getSelectedLanguage(owner)) {
            LocalizedMessages.getInstance().setLanguage(language);
        }
        owner.getPrevious().show();
    }
}
