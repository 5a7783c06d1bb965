package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

/**
 * The interface texts in the interface language, read from the bundle /i18n/<code>.properties: a
 * UTF-8 file of key=value lines, where lines starting with # are comments and \n, \t and \\ in a
 * value stand for a line break, a tab and a backslash.
 */
public final class LocalizedMessages {
    private static LocalizedMessages instance;

    private final Theme theme = new Theme(FontStyle.SMALL_BOLD, 0x5a8fb0);
    /**
     * Volatile because getString reads without the lock while setLanguage swaps in the whole
     * table.
     */
    private volatile Hashtable messages;
    private volatile Language language;

    private LocalizedMessages(Language language) {
        setLanguage(language);
    }

    /**
     * The messages of the interface language that Settings holds.
     */
    public static synchronized LocalizedMessages getInstance() {
        if (instance == null) {
            // Created on first use in the language Settings holds at that moment; later changes go
            // through setLanguage.
            instance = new LocalizedMessages(Settings.getInstance().getInterfaceLanguage());
        }
        return instance;
    }

    /**
     * The text for the key, or def when the bundle has none.
     */
    public String getString(String key, String def) {
        // A null key gives def rather than reaching Hashtable.get.
        Object value = key == null ? null : messages.get(key);
        return value == null ? def : (String) value;
    }

    /**
     * Reads the bundle of the language and serves it from now on.
     */
    public synchronized void setLanguage(Language language) {
        String path = "/i18n/" + language.getCode() + ".properties";
        InputStream in = getClass().getResourceAsStream(path);
        try {
            try {
                // The bundle is parsed fully before it is assigned, so readers see the old table
                // or the new one, never a partial one.
                messages = parse(new InputStreamReader(in, "UTF-8"), path);
            } finally {
                // Closed even when parsing fails.
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path + ": " + e.getMessage());
        }
        // Set only after the read succeeds, so a failed read keeps the old language and table.
        this.language = language;
    }

    public Theme getTheme() {
        return theme;
    }

    private static Hashtable parse(Reader reader, String path) throws IOException {
        Hashtable table = new Hashtable();
        StringBuffer line = new StringBuffer();
        int lineNumber = 0;
        int c;
        do {
            c = reader.read();
            // The end of input closes the last line even without a trailing newline.
            if (c == '\n' || c == -1) {
                lineNumber++;
                addLine(table, line.toString(), path, lineNumber);
                line.setLength(0);
            } else if (c != '\r' && !(c == '\uFEFF' && lineNumber == 0 && line.length() == 0)) {
                line.append((char) c);
            }
        } while (c != -1);
        return table;
    }

    private static void addLine(Hashtable table, String line, String path, int lineNumber) throws IOException {
        String text = line.trim();
        if (text.length() == 0 || text.charAt(0) == '#') {
            return;
        }
        int separator = text.indexOf('=');
        // A line without '=' or with an empty key fails the whole load.
        if (separator <= 0) {
            throw new IOException(path + ":" + lineNumber + ": expected key=value");
        }
        // Only the first '=' separates, so a value may contain '='. A later duplicate key replaces
        // the earlier one.
        table.put(text.substring(0, separator).trim(), unescape(text.substring(separator + 1).trim()));
    }

    private static String unescape(String value) {
        if (value.indexOf('\\') < 0) {
            return value;
        }
        StringBuffer result = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A lone trailing backslash is kept as it is, and any other escaped character stands
            // for itself.
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                if (next == 'n') {
                    result.append('\n');
                } else if (next == 't') {
                    result.append('\t');
                } else {
                    result.append(next);
                }
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }
}
