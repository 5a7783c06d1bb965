package unnamed;

/**
 * One exercise (key "ex-1".."ex-5") run over one dictionary.
 */
public final class ExerciseModel {
    private static final String[] KEYS = { "ex-1", "ex-2", "ex-3", "ex-4", "ex-5" };

    private final String key;
    private final WordDictionary dictionary;

    /**
     * The key is not checked against KEYS.
     */
    public ExerciseModel(String key, WordDictionary dictionary) {
        this.key = key;
        this.dictionary = dictionary;
    }

    /**
     * The keys of every exercise, in the order they are offered.
     */
    public static String[] getKeys() {
        // A copy is returned, so callers cannot change the shared table.
        String[] keys = new String[KEYS.length];
        System.arraycopy(KEYS, 0, keys, 0, KEYS.length);
        return keys;
    }

    public String getKey() {
        return key;
    }

    public WordDictionary getDictionary() {
        return dictionary;
    }
}
