package unnamed;

/**
 * Asks for a new word and its translation. Its OK command leaves the word as its result and
 * closes the dialog; cancel closes it with no result.
 */
public final class WordEntryDialog extends TitledScreen {
    private final Study wordField = new Study("");
    private final Study translationField = new Study("");

    public WordEntryDialog() {
        super("add.word.title");
        // OK must not close the dialog by itself: after a refused word's alert this dialog comes
        // back.
        setAutoDispose(false);
        addComponent(createLabel("add.word.word"));
        addComponent(wordField);
        addComponent(createLabel("add.word.translation"));
        addComponent(translationField);
        addCommand(new AddWordCommand(this, "command.ok", 11), 0);
        addCommand(new CommandHandler(this, "command.cancel", 15), 1);
    }

    private static Label createLabel(String key) {
        Label label = new Label(key);
        Fonts.setFont(label.getStyle(), "dialog.font");
        return label;
    }

    /**
     * Lets tests fill the fields directly.
     */
    static Spinner getWordField(WordEntryDialog dialog) {
        return dialog.wordField;
    }

    static Spinner getTranslationField(WordEntryDialog dialog) {
        return dialog.translationField;
    }
}
