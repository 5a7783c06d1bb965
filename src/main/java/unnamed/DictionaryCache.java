/*
 * Loads every stored dictionary once, into a table keyed by id, and writes later changes back
 * through DictionaryStore. The single instance registers itself as each dictionary's listener, so
 * a change notice leads to a stored update. store inserts a new id or updates an existing one, and
 * delete removes an entry from both the table and the record store. Each of these runs under one
 * lock.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

public final class DictionaryCache implements DictionaryListener {
    private static DictionaryCache instance;
    private Hashtable dictionaries;
    /**
     * Guards the table and every storage call, so no store, delete or update overlaps with
     * another.
     */
    private final Object lock;

    static {
        // Made eagerly when the class initialises, so the first use of DictionaryCache reads every
        // stored dictionary.
        DictionaryCache.instance = new DictionaryCache();
    }

    private DictionaryCache() {
        this.dictionaries = new Hashtable();
        this.lock = new Object();
        this.loadDictionaries();
    }

    public static DictionaryCache getInstance() {
        return DictionaryCache.instance;
    }

    private void loadDictionaries() {
        synchronized (this.lock) {
            final WordDictionary[] stored = DictionaryStore.loadAll();
            for (int i = 0; i < stored.length; ++i) {
                // Integer boxing is needed because Hashtable keys are objects. If two stored
                // dictionaries share an id, the later one replaces the earlier.
                this.dictionaries.put(new Integer(stored[i].getId()), stored[i]);
                // Without this, later edits to a loaded dictionary would never reach
                // onRecordChanged and would not be saved.
                stored[i].addListener(this);
            }
        }
    }

    public final void store(final WordDictionary wordDictionary) {
        synchronized (this.lock) {
            // put returns the entry that was there for this id, and that result decides between
            // insert and update.
            final WordDictionary previous = (WordDictionary)this.dictionaries.put(new Integer(wordDictionary.getId()), wordDictionary);
            if (previous == null) {
                DictionaryStore.insert(wordDictionary);
            }
            else {
                // The replacement takes the record id of the entry it displaces, so the update
                // goes to the record already written for that id.
                wordDictionary.setStorageId(previous.getStorageId());
                DictionaryStore.update(wordDictionary);
            }
            wordDictionary.addListener(this);
        }
    }

    /**
     * Reads the table under the lock, so no store or delete changes it meanwhile; the order
     * follows hashtable enumeration.
     */
    public final WordDictionary[] getAll() {
        synchronized (this.lock) {
            final WordDictionary[] result = new WordDictionary[this.dictionaries.size()];
            final Enumeration elements = this.dictionaries.elements();
            int i = 0;
            while (elements.hasMoreElements()) {
                result[i] = (WordDictionary)elements.nextElement();
                ++i;
            }
            return result;
        }
    }

    @Override
    public final void onRecordChanged(final WordDictionary wordDictionary, final int changeType, final int index) {
        synchronized (this.lock) {
            // Writes the dictionary back on every notice; changeType and index are not used.
            DictionaryStore.update(wordDictionary);
        }
    }

    public final void delete(final WordDictionary dictionary) {
        synchronized (this.lock) {
            final Integer key = new Integer(dictionary.getId());
            // The entry leaves the table before the record is deleted, so it is gone from getAll
            // even if the deletion below fails.
            this.dictionaries.remove(key);
            final int storageId = dictionary.getStorageId();
            try {
                // The store is opened with the create flag, and closed in finally even when
                // deleteRecord throws. Any exception is printed and not passed on.
                final RecordStore store = RecordStore.openRecordStore(DictionaryStore.STORE_NAME, true);
                try {
                    store.deleteRecord(storageId);
                }
                finally {
                    store.closeRecordStore();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        final Enumeration elements = this.dictionaries.elements();
        int n = 1;
        sb.append("DictionaryCache: [\n");
        while (elements.hasMoreElements()) {
            final WordDictionary wordDictionary = (WordDictionary)elements.nextElement();
            sb.append("\t").append(n++).append(": ").append(wordDictionary.toString());
            sb.append("\n");
        }
        sb.append("]");
        return sb.toString();
    }
}
