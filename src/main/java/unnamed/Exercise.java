package unnamed;

/**
 * One question of an exercise: the card it asks about and the answer the learner gives.
 */
public abstract class Exercise {
    private final ExerciseModel session;
    private final Controller card;
    /**
     * The answer is never null: it starts empty and setInput turns null into "".
     */
    private String input = "";

    protected Exercise(ExerciseModel session, Controller card) {
        this.session = session;
        this.card = card;
    }

    public abstract boolean isCorrect();

    public abstract Object createItems();

    public abstract void autoComplete();

    public final Controller getCard() {
        return card;
    }

    public final ExerciseModel getSession() {
        return session;
    }

    /**
     * The declared type is Object, but the value is always a String.
     */
    public final Object getInput() {
        return input;
    }

    /**
     * null clears the answer.
     */
    public final void setInput(String input) {
        this.input = input == null ? "" : input;
    }
}
