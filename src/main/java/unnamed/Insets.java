package unnamed;

/**
 * Four side sizes of a style table entry, in the order left, right, top, bottom.
 */
public final class Insets {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * The argument order is left, right, top, bottom, not top first.
     */
    public Insets(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public final int getLeft() {
        return left;
    }

    public final int getRight() {
        return right;
    }

    public final int getTop() {
        return top;
    }

    public final int getBottom() {
        return bottom;
    }
}
