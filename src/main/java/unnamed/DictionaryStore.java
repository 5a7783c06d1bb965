/*
 * Wraps a Persistence handle opened on "rs-dic" for each call and always closed in a finally
 * block. loadAll decodes every record, skipping damaged ones. insert adds a record and gives its
 * id back to the dictionary as its storage id. update overwrites the record with that id, so a
 * dictionary must be inserted or loaded before it can be updated.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStoreException;

/**
 * Reads and writes dictionaries in the record store "rs-dic", one record per dictionary; the
 * record id is the dictionary's storage id. A store that cannot be used raises
 * IllegalStateException.
 */
public final class DictionaryStore {
    static final String STORE_NAME = "rs-dic";

    /**
     * Every stored dictionary, in record order. A record that does not read back as a dictionary
     * is reported and left out, so one damaged record does not hide the others.
     */
    public static WordDictionary[] loadAll() {
        Vector loaded = new Vector();
        Persistence persistence = new Persistence();
        try {
            persistence.open(STORE_NAME);
            // The inner finally closes the store even when reading fails; the outer catch turns
            // store errors into IllegalStateException.
            try {
                int[] ids = persistence.getRecordIds();
                for (int i = 0; i < ids.length; i++) {
                    // Decoding errors skip one record, but a store error from persistence.read
                    // ends the whole load.
                    WordDictionary dictionary = read(ids[i], persistence.read(ids[i]));
                    if (dictionary != null) {
                        loaded.addElement(dictionary);
                    }
                }
            } finally {
                persistence.close();
            }
        } catch (RecordStoreException e) {
            throw failure("read", e);
        }
        WordDictionary[] result = new WordDictionary[loaded.size()];
        loaded.copyInto(result);
        return result;
    }

    public static void insert(WordDictionary dictionary) {
        // Serialised before the store is opened, so a serialisation failure never opens it.
        byte[] data = toBytes(dictionary);
        Persistence persistence = new Persistence();
        try {
            persistence.open(STORE_NAME);
            try {
                // The new record id becomes the storage id that update later writes to.
                dictionary.setStorageId(persistence.add(data));
            } finally {
                persistence.close();
            }
        } catch (RecordStoreException e) {
            throw failure("insert", e);
        }
    }

    public static void update(WordDictionary dictionary) {
        byte[] data = toBytes(dictionary);
        Persistence persistence = new Persistence();
        try {
            persistence.open(STORE_NAME);
            try {
                // Relies on the storage id set by insert or loadAll.
                persistence.set(dictionary.getStorageId(), data);
            } finally {
                persistence.close();
            }
        } catch (RecordStoreException e) {
            throw failure("update", e);
        }
    }

    private static WordDictionary read(int id, byte[] data) {
        WordDictionary dictionary = new WordDictionary();
        try {
            dictionary.fromBytes(data);
        } catch (IOException e) {
            reportDamaged(id, e);
            return null;
        } catch (RuntimeException e) {
            reportDamaged(id, e);
            return null;
        }
        // The id is set only after a successful decode.
        dictionary.setStorageId(id);
        return dictionary;
    }

    private static void reportDamaged(int id, Exception e) {
        System.err.println("Skipped damaged record " + id + " of " + STORE_NAME + ": " + e);
    }

    private static byte[] toBytes(WordDictionary dictionary) {
        try {
            return dictionary.toBytes();
        } catch (IOException e) {
            // The checked IOException becomes unchecked, matching the store failures.
            throw new IllegalStateException("Cannot serialize " + dictionary + ": " + e);
        }
    }

    private static IllegalStateException failure(String action, RecordStoreException e) {
        return new IllegalStateException("Cannot " + action + " in " + STORE_NAME + ": " + e);
    }
}
