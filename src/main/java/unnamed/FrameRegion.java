package unnamed;

/**
 * The part of an animated image that a frame changes: its top-left corner and its size.
 */
public final class FrameRegion {
    private final int x;
    private final int y;
    /**
     * The changed part's width and height; x and y give its top-left corner.
     */
    private final Rectangle size;

    public FrameRegion(int x, int y, Rectangle size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
