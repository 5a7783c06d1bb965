/*
 * Checks that both text fields of the owning word entry dialog hold text, then stores an
 * AddWordResult built from them as the command result property and hides the dialog. An empty
 * field shows an information message and leaves the dialog open.
 */
package unnamed;

final class AddWordCommand extends Command {
    private final WordEntryDialog owner;

    AddWordCommand (WordEntryDialog owner, String label, int id) {
        super(label, 11);
        this.owner = owner;
    }

    public final void execute(CommandEvent ev) {
        if (WordEntryDialog.getWordField(owner).getText().length() == 0) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("dialog.add.word.no.word", "[NULL]"));
            return;
        }
        if (WordEntryDialog.getTranslationField(owner).getText().length() == 0) {
            Dialog.show("dialog.information",
                    LocalizedMessages.getInstance().getString("dialog.add.word.no.translation", "[NULL]"));
            return;
        }
        // The third AddWordResult argument is always empty here.
        setProperty("$PROPERTY_COMMAND_RESULT$",
                new AddWordResult(WordEntryDialog.getWordField(owner).getText(),
                WordEntryDialog.getTranslationField(owner).getText(), ""));
        owner.hide();
    }

}
