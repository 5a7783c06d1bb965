package unnamed;

/**
 * Provides labels for an AddWordResult.
 */
public final class DictionaryLabelProvider extends Controller {
    public DictionaryLabelProvider(AddWordResult result) {
        super(result);
    }

    /**
     * The word is the question and its translation the answer; the other results offered as
     * choices are given by their translations too.
     */
    protected final String getLabel() {
        return getItem().getTranslation();
    }

    protected final String getKey() {
        return getItem().getWord();
    }

    protected final String labelFor(AddWordResult result) {
        return result.getTranslation();
    }
}
