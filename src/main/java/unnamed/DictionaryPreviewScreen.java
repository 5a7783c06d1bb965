/*
 * Copies the dictionary's words into a vector once, at construction, and lists them with a
 * WordRenderer under the name and a summary line. New words come back through the add-word dialog:
 * onAction takes the result from the command, adds it to the dictionary and to the shown vector,
 * selects it and refreshes the summary. Both the command and fire open the same dialog.
 */
package unnamed;

import java.util.Vector;

/**
 * One dictionary's words with their translations, under its name and languages. Words are added
 * through the add-word dialog, which this screen listens to.
 */
public final class DictionaryPreviewScreen extends Screen implements CommandListener {
    private final WordDictionary dictionary;
    /**
     * Kept in step with the dictionary only by onAction appending to both.
     */
    private final Vector words = new Vector();
    private final ListComponent list = new ListComponent(words);
    private final Label info = new Label("");
    private final Command addWord = new Command("command.add.word", 3);

    public DictionaryPreviewScreen(Display display, WordDictionary dictionary) {
        super(display);
        this.dictionary = dictionary;
        Label name = new Label(dictionary.getInfo().getName());
        name.setAlignment(4);
        Fonts.setFont(name.getStyle(), "preview.dicname.font");
        Fonts.setFont(info.getStyle(), "preview.info.font");
        info.setAlignment(4);
        addComponent(name);
        addComponent(info);
        AddWordResult[] entries = dictionary.getWords();
        for (int i = 0; i < entries.length; i++) {
            words.addElement(entries[i]);
        }
        list.setRenderer(new WordRenderer());
        addComponent(list);
        showInfo();
        initCommands();
        addCommand(addWord, 1);
    }

    protected String getTitleKey() {
        return "dictionaries.title";
    }

    private void showInfo() {
        info.setText(describe(dictionary));
    }

    /**
     * The dictionary's languages and word count.
     */
    static String describe(WordDictionary dictionary) {
        DictionaryInfo about = dictionary.getInfo();
        // Format: source name, " - ", target name, ", ", word count, then the localised word for
        // words.
        return about.getSourceLanguage().getName() + " - " + about.getTargetLanguage().getName() + ", "
                + dictionary.getWordCount() + " " + LocalizedMessages.getInstance().getString("dictionaries.words", "dictionaries.words");
    }

    /**
     * Opens the add-word dialog over this screen; a word it gives back joins the dictionary.
     */
    final void openWordEntry() {
        WordEntryDialog entry = new WordEntryDialog();
        // The dialog's commands reach onAction through this listener.
        entry.setCommandListener(this);
        entry.show();
    }

    protected final void onCommand(Command cmd) {
        if (cmd == addWord) {
            openWordEntry();
        } else {
            super.onCommand(cmd);
        }
    }

    public final void onAction(CommandEvent event) {
        // Events from other commands, such as cancel, are ignored.
        if (!(event.getSource() instanceof AddWordCommand)) {
            return;
        }
        // The entered word travels as a property of the command; null means nothing was entered
        // and nothing changes.
        AddWordResult result = (AddWordResult) ((Command) event.getSource()).getProperty("$PROPERTY_COMMAND_RESULT$");
        if (result != null) {
            dictionary.addWord(result);
            words.addElement(result);
            // The new word is last, so selecting size-1 shows the row just added.
            list.setSelectedIndex(words.size() - 1);
            showInfo();
        }
    }
}
