package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Access to one named record store: open it, read its records by id, add and set records, close
 * it.
 */
public final class Persistence {
    private RecordStore store;

    public Persistence() {
        this.store = null;
    }

    /**
     * Opens the named store, creating it when it does not exist yet.
     */
    public void open(String name) throws RecordStoreException {
        // The true flag creates the store when it is missing.
        store = RecordStore.openRecordStore(name, true);
    }

    public void close() throws RecordStoreException {
        if (store != null) {
            // The field is cleared before closing, so even when closing throws, this object counts
            // as closed and a second close does nothing.
            RecordStore open = store;
            store = null;
            open.closeRecordStore();
        }
    }

    /**
     * The ids of every record in the store, in ascending order.
     */
    public int[] getRecordIds() throws RecordStoreException {
        // With no filter and no comparator the enumeration order is unspecified, hence the sort
        // below.
        RecordEnumeration records = openStore().enumerateRecords(null, null, false);
        try {
            int[] ids = new int[records.numRecords()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = records.nextRecordId();
            }
            sort(ids);
            return ids;
        } finally {
            // Frees the enumeration even when reading an id fails.
            records.destroy();
        }
    }

    public byte[] read(int id) throws RecordStoreException {
        byte[] data = openStore().getRecord(id);
        // An empty record reads as a zero-length array, never null.
        return data == null ? new byte[0] : data;
    }

    /**
     * Adds a record and returns its id.
     */
    public int add(byte[] data) throws RecordStoreException {
        return openStore().addRecord(data, 0, data.length);
    }

    public void set(int id, byte[] data) throws RecordStoreException {
        openStore().setRecord(id, data, 0, data.length);
    }

    private RecordStore openStore() {
        // Every access needs open() first; without it the call fails with IllegalStateException.
        if (store == null) {
            throw new IllegalStateException("No record store is open");
        }
        return store;
    }

    private static void sort(int[] values) {
        // Insertion sort, in place and ascending.
        for (int i = 1; i < values.length; i++) {
            int value = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > value) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = value;
        }
    }
}
