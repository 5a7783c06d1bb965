package unnamed;

import java.util.Hashtable;

/**
 * Represents a mapping from a Language to its localization key.
 */
final class LanguageNames extends Hashtable {
    /**
     * Each key has the form "language." followed by the two-letter code of that language.
     */
    LanguageNames() {
        put(Language.ENGLISH, "language.en");
        put(Language.SPANISH, "language.es");
        put(Language.FRENCH, "language.fr");
        put(Language.GERMAN, "language.de");
        put(Language.RUSSIAN, "language.ru");
        put(Language.ITALIAN, "language.it");
        put(Language.PORTUGUESE, "language.pt");
    }
}
