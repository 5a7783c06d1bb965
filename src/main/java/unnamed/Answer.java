/*
 * Holds one answer's text and a score that starts at 0. The result renderer shows score 1 with the
 * correct icon and score 2 with the wrong icon.
 */
package unnamed;

public final class Answer {
    private String text;
    private int score;

    static {
        new Answer("");
    }

    public Answer(final String text) {
        this.text = text;
        this.score = 0;
    }

    public final String getText() {
        return this.text;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(final int score) {
        this.score = score;
    }

    /**
     * Returns the bare text, so any list that shows toString displays the answer itself.
     */
    public final String toString() {
        return this.text;
    }
}
