/*
 * Keeps one shared settings object, read on first use from the first record of its store. The
 * record holds three language codes as UTF strings, the results count as an int and two booleans,
 * and toBytes and fromBytes must keep that order. save writes all six values over the lowest-id
 * record, or adds one when the store is empty. A store failure becomes an IllegalStateException,
 * while a record that does not read back only falls back to the defaults.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStoreException;

import com.wordsteps.WordSteps;

/**
 * The user's settings, kept in one record of the record store "rs-settings". Setters change only
 * this object; save() writes it.
 */
public final class Settings {
    static final String STORE_NAME = "rs-settings";

    /**
     * Loaded once and shared; load() on its own returns a separate copy.
     */
    private static Settings instance;

    private Language interfaceLanguage;
    private Language speakLanguage;
    private Language learnLanguage;
    private int resultsPerPage;
    private boolean showTranscription;
    private boolean reverseButtons;

    private Settings() {
        interfaceLanguage = Language.UI_PRIMARY;
        speakLanguage = Language.ENGLISH;
        learnLanguage = Language.SPANISH;
        resultsPerPage = 10;
        showTranscription = true;
        reverseButtons = false;
    }

    /**
     * Synchronized so two threads asking at once do not both load.
     */
    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /**
     * A fresh copy of the stored settings, or the defaults when nothing is stored. A stored record
     * that does not read back is reported and the defaults are used; the next save replaces it.
     */
    static Settings load() {
        Settings settings = new Settings();
        Persistence persistence = new Persistence();
        try {
            persistence.open(STORE_NAME);
            try {
                int[] ids = persistence.getRecordIds();
                if (ids.length > 0) {
                    // getRecordIds sorts ascending, so this is the lowest id; any further records
                    // are ignored.
                    settings.fromBytes(ids[0], persistence.read(ids[0]));
                }
            } finally {
                // Closed in finally so the store is closed even when reading throws.
                persistence.close();
            }
        } catch (RecordStoreException e) {
            // Unlike a damaged record, a failing store is not replaced by defaults.
            throw new IllegalStateException("Cannot read " + STORE_NAME + ": " + e);
        }
        return settings;
    }

    public void save() {
        // Serialized before the store is opened, so a serialization failure never leaves the store
        // open.
        byte[] data = toBytes();
        Persistence persistence = new Persistence();
        try {
            persistence.open(STORE_NAME);
            try {
                int[] ids = persistence.getRecordIds();
                if (ids.length > 0) {
                    // Overwriting the existing record keeps the store at one record after the
                    // first save.
                    persistence.set(ids[0], data);
                } else {
                    persistence.add(data);
                }
            } finally {
                persistence.close();
            }
        } catch (RecordStoreException e) {
            throw new IllegalStateException("Cannot write " + STORE_NAME + ": " + e);
        }
    }

    public Language getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public void setInterfaceLanguage(Language language) {
        this.interfaceLanguage = language;
    }

    public Language getSpeakLanguage() {
        return speakLanguage;
    }

    public void setSpeakLanguage(Language language) {
        this.speakLanguage = language;
    }

    public Language getLearnLanguage() {
        return learnLanguage;
    }

    public void setLearnLanguage(Language language) {
        this.learnLanguage = language;
    }

    public int getResultsPerPage() {
        return resultsPerPage;
    }

    public void setResultsPerPage(int resultsPerPage) {
        // Rejects 0 and negatives and leaves the old value in place.
        if (resultsPerPage < 1) {
            throw new IllegalArgumentException("Results per page must be at least 1: " + resultsPerPage);
        }
        this.resultsPerPage = resultsPerPage;
    }

    public boolean isShowTranscription() {
        return showTranscription;
    }

    public void setShowTranscription(boolean showTranscription) {
        this.showTranscription = showTranscription;
    }

    public boolean isReverseButtons() {
        return reverseButtons;
    }

    public void setReverseButtons(boolean reverseButtons) {
        this.reverseButtons = reverseButtons;
    }

    /**
     * The MIDlet-Version property of the running MIDlet.
     */
    public String getAppVersion() {
        return WordSteps.getInstance().getAppProperty("MIDlet-Version");
    }

    private static boolean isInterfaceLanguage(Language language) {
        // Only these two languages are accepted from a stored interface language.
        return language == Language.UI_PRIMARY || language == Language.UI_SECONDARY;
    }

    private byte[] toBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The write order must match the read order in fromBytes.
            out.writeUTF(interfaceLanguage.getCode());
            out.writeUTF(speakLanguage.getCode());
            out.writeUTF(learnLanguage.getCode());
            out.writeInt(resultsPerPage);
            out.writeBoolean(showTranscription);
            out.writeBoolean(reverseButtons);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot serialize settings: " + e);
        }
    }

    /**
     * Takes the stored values only when the whole record reads back and every value is valid.
     */
    private void fromBytes(int id, byte[] data) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            // An IllegalArgumentException from Language.fromCode is caught below, like a short or
            // unreadable record.
            Language storedInterface = Language.fromCode(in.readUTF());
            Language storedSpeak = Language.fromCode(in.readUTF());
            Language storedLearn = Language.fromCode(in.readUTF());
            int storedResults = in.readInt();
            boolean storedTranscription = in.readBoolean();
            boolean storedReverse = in.readBoolean();
            in.close();
            // Checked before any field is assigned, so a bad record leaves every default in place
            // rather than a mix; the speak and learn languages are only parsed, not checked
            // further.
            if (!isInterfaceLanguage(storedInterface) || storedResults < 1) {
                throw new IOException("Invalid values");
            }
            interfaceLanguage = storedInterface;
            speakLanguage = storedSpeak;
            learnLanguage = storedLearn;
            resultsPerPage = storedResults;
            showTranscription = storedTranscription;
            reverseButtons = storedReverse;
        } catch (IOException e) {
            reportDamaged(id, e);
        } catch (IllegalArgumentException e) {
            reportDamaged(id, e);
        }
    }

    private static void reportDamaged(int id, Exception e) {
        // Only reported on standard error; the record stays until the next save overwrites it.
        System.err.println("Ignored damaged record " + id + " of " + STORE_NAME + ", using defaults: " + e);
    }
}
