package unnamed;

import java.util.Date;

/**
 * Makes a new, empty dictionary from the create-dictionary screen and stores it. A dictionary
 * needs a name; its languages are the ones the settings say the learner speaks and learns.
 */
final class CreateCommand extends Command {
    private final CreateDictionaryScreen owner;

    CreateCommand(CreateDictionaryScreen owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        // Consumed first, so the screen's own onCommand never runs for this command, even when the
        // name is refused.
        event.consume();
        // Trimmed, so a name of only spaces counts as no name.
        String name = CreateDictionaryScreen.getNameField(owner).getText().trim();
        if (name.length() == 0) {
            Dialog.show("dialog.information", LocalizedMessages.getInstance().getString("create.dictionary.no.name", "[NULL]"));
            return;
        }
        RadioGroup complexity = CreateDictionaryScreen.getComplexityChoice(owner);
        // A negative chosen index means no option is chosen yet; the highlighted one is used
        // instead.
        int level = complexity.getChosenIndex() >= 0 ? complexity.getChosenIndex() : complexity.getSelectedIndex();
        Settings settings = Settings.getInstance();
        DictionaryInfo info = new DictionaryInfo(newId(), settings.getSpeakLanguage(), settings.getLearnLanguage(), name, new Date(),
                LocalizedMessages.getInstance().getString("create.dictionary.author", "[NULL]"), level, 0,
                CreateDictionaryScreen.getCategoryNames(owner));
        DictionaryCache.getInstance().store(new WordDictionary(true, info, new AddWordResult[0]));
        // Going back shows the dictionary list again, which reloads from the cache on entering, so
        // the new dictionary appears.
        owner.hide();
    }

    /**
     * One more than the highest id of the stored dictionaries and of the catalogue's.
     */
    private static int newId() {
        // Catalogue ids are counted too, so a new dictionary never reuses a catalogue set's id.
        // Stored ids 3 and 7 with catalogue id 5 give 8; with nothing at all, 1.
        int max = 0;
        WordDictionary[] stored = DictionaryCache.getInstance().getAll();
        for (int i = 0; i < stored.length; i++) {
            max = Math.max(max, stored[i].getId());
        }
        for (int i = 0; i < VocabularyCatalog.sets.length; i++) {
            max = Math.max(max, VocabularyCatalog.sets[i].getId());
        }
        return max + 1;
    }
}
