package unnamed;

/**
 * The card of an exercise: one word entry seen as a question and its answer. Subclasses decide
 * which side of the entry is asked and which is answered.
 */
public abstract class Controller {
    private final AddWordResult item;

    protected Controller(AddWordResult item) {
        this.item = item;
    }

    public final AddWordResult getItem() {
        return item;
    }

    protected abstract String getLabel();

    protected abstract String getKey();

    protected abstract String labelFor(AddWordResult result);

    /**
     * The answer is the label side and the question the key side; subclasses decide which side of
     * the entry each is.
     */
    public final String getAnswer() {
        return getLabel();
    }

    public final Object getQuestion() {
        return getKey();
    }

    /**
     * The answer that another entry would give, offered as a wrong choice.
     */
    public final String getAnswerFor(AddWordResult result) {
        // The wrong choices come from the same side of the other entry as the real answer.
        return labelFor(result);
    }
}
