package unnamed;

/**
 * A component whose content may be taller or wider than itself and scrolls.
 */
public class Scrollable extends Component {
    private static final int SCROLLBAR = 3;
    private boolean scrollableX;
    private boolean scrollableY;
    private int scrollX;
    private int scrollY;

    public final boolean isScrollableX() {
        return scrollableX;
    }

    public final boolean isScrollableY() {
        return scrollableY;
    }

    public final void setScrollable(boolean scrollable) {
        scrollableY = scrollable;
        // Turning vertical scrolling off returns to the top; the horizontal flag and offset are
        // not touched.
        if (!scrollable) {
            scrollY = 0;
        }
    }

    public final int getScrollX() {
        return scrollX;
    }

    public final int getScrollY() {
        return scrollY;
    }

    public final void scrollToTop() {
        // Unlike scrollBy, this repaints.
        scrollY = 0;
        repaint();
    }

    /**
     * Scrolls by the given amount, kept between the top and the end of the content.
     */
    final void scrollBy(int dy) {
        // The max comes last, so content shorter than the component stays at 0; content 300,
        // height 100, offset 150, dy 100 gives 200.
        scrollY = Math.max(0, Math.min(scrollY + dy, getContentHeight() - getHeight()));
    }

    protected int getContentHeight() {
        return getHeight();
    }

    protected int getContentWidth() {
        return getWidth();
    }

    /**
     * Width kept free at the side for the scroll bar while the content overflows.
     */
    public final int getSideGap() {
        return scrollableY && getContentHeight() > getHeight() ? SCROLLBAR : 0;
    }

    public final int getBottomGap() {
        return scrollableX && getContentWidth() > getWidth() ? SCROLLBAR : 0;
    }

    final void paintScrollbar(Graphics g, int ax, int ay) {
        int content = getContentHeight();
        if (getSideGap() == 0 || content <= 0) {
            return;
        }
        // The thumb has the visible share of the track, at least 6: height 100 and content 400
        // give 25.
        int thumb = Math.max(6, getHeight() * getHeight() / content);
        // With scrollY 150 of a 300 range: (100 - 25) * 150 / 300 = 37.
        int top = (getHeight() - thumb) * scrollY / Math.max(1, content - getHeight());
        g.setColor(0x5a8fb0);
        g.fillRect(ax + getWidth() - SCROLLBAR, ay + top, SCROLLBAR, thumb);
    }
}
