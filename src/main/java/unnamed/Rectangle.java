package unnamed;

/**
 * A size: a width and a height.
 */
public final class Rectangle {
    private final int width;
    private final int height;

    /**
     * Values are kept as given; negative sizes are not checked.
     */
    public Rectangle(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
