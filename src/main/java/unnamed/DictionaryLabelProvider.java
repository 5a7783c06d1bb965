package unnamed;

/**
 * Provides labels for an AddWordResult.
 */
public final class DictionaryLabelProvider extends Controller {
    public DictionaryLabelProvider(AddWordResult result) {
        super(result);
    }

    /**
     * The translation is the label and the word is the key for each result.
     */
    protected final String getLabel() {
        return getItem().getTranslation();
    }

    protected final String getKey() {
        return getItem().getWord();
    }

    protected final String labelFor(AddWordResult result) {
        return result.getWord();
    }
}
