package unnamed;

/**
 * Told when a stored dictionary changes. changeType is 0 when a word was added (index is the new
 * word count), 1 when a word was removed (index is the removed slot, -1 if no word matched) and 2
 * when the dictionary changed as a whole (index is -1).
 */
public interface DictionaryListener {
    /**
     * For type 0 the index is a count, not a slot: the new word sits at index - 1.
     */
    void onRecordChanged(WordDictionary dictionary, int changeType, int index);
}
