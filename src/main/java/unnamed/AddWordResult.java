package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A word entry of a dictionary: the word, its translation and transcription, and which of the five
 * exercises the learner has done with it.
 */
public final class AddWordResult {
    private String word;
    private String translation;
    private String transcription;
    /**
     * Every exercise key is put in as false at construction, so getRanks can unbox without a null
     * check.
     */
    private final Hashtable modes = new Hashtable();

    public AddWordResult() {
        // An empty entry, with no exercise done.
        this("", "", "");
    }

    public AddWordResult(String word, String translation, String transcription) {
        this.word = word;
        this.translation = translation;
        this.transcription = transcription;
        String[] keys = ExerciseModel.getKeys();
        for (int i = 0; i < keys.length; i++) {
            modes.put(keys[i], Boolean.FALSE);
        }
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    /**
     * The exercise status table, exercise key -> Boolean (done). It always holds the five exercise
     * keys and no other, since WordDictionary.toBytes writes the pairs without a count.
     */
    public Hashtable getModes() {
        return modes;
    }

    /**
     * Marks are one-way here; no method of this class sets one back to false.
     */
    public void markMode(String key) {
        modes.put(key, Boolean.TRUE);
    }

    /**
     * The keys of the exercises done with this word, in exercise order.
     */
    public Vector getRanks() {
        Vector ranks = new Vector();
        String[] keys = ExerciseModel.getKeys();
        for (int i = 0; i < keys.length; i++) {
            // Relies on every key being present; a missing key would throw a NullPointerException
            // on unboxing.
            if (((Boolean) modes.get(keys[i])).booleanValue()) {
                ranks.addElement(keys[i]);
            }
        }
        return ranks;
    }

    /**
     * A word stays recent until the learner has done any exercise with it.
     */
    public boolean isRecent() {
        return getRanks().isEmpty();
    }

    public String toString() {
        // Lists show entries this way, for example "house - maison".
        return word + " - " + translation;
    }
}
