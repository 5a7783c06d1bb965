package unnamed;

/**
 * Something drawn in steps over time.
 */
public interface Animated {
    /**
     * Moves to the step due now; true when the picture changed and needs drawing again.
     */
    boolean tick();

    /**
     * Paints the step that tick last moved to.
     */
    void draw(Graphics graphics);
}
