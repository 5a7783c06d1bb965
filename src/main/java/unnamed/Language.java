package unnamed;

/**
 * A language of the dictionaries and of the interface, known by its two-letter code.
 */
public final class Language {
    public static final Language ENGLISH = new Language("en");
    public static final Language SPANISH = new Language("es");
    public static final Language FRENCH = new Language("fr");
    public static final Language GERMAN = new Language("de");
    public static final Language RUSSIAN = new Language("ru");
    public static final Language ITALIAN = new Language("it");
    public static final Language PORTUGUESE = new Language("pt");

    /** The two interface languages, the ones with a message bundle. */
    public static final Language UI_PRIMARY = ENGLISH;
    public static final Language UI_SECONDARY = RUSSIAN;

    /**
     * This order is used wherever all languages are listed, and fromCode searches it.
     */
    public static final Language[] ALL = { ENGLISH, SPANISH, FRENCH, GERMAN, RUSSIAN, ITALIAN, PORTUGUESE };

    private static final LanguageNames NAME_KEYS = new LanguageNames();

    private final String code;

    /**
     * The constructor is private, so the constants are the only instances and == compares
     * languages.
     */
    private Language(String code) {
        this.code = code;
    }

    public static Language fromCode(String code) {
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i].code.equals(code)) {
                return ALL[i];
            }
        }
        // A null or unknown code throws rather than falling back to a default language.
        throw new IllegalArgumentException("Unknown language: " + code);
    }

    public String getCode() {
        return code;
    }

    /**
     * The name of the language in the current interface language.
     */
    public String getName() {
        String key = (String) NAME_KEYS.get(this);
        // Falls back to the key itself when the bundle has no name for the language.
        return LocalizedMessages.getInstance().getString(key, key);
    }

    public String toString() {
        return getName();
    }
}
