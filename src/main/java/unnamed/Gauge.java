/*
 * Draws a fixed 30 by 6 bar, centred vertically in the inner area, filled in proportion to a value
 * clamped to 0 to 100.
 */
package unnamed;

/**
 * A small bar showing a value from 0 to 100.
 */
public final class Gauge extends Component {
    private static final int WIDTH = 30;
    private static final int HEIGHT = 6;
    private int value;

    public final void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
    }

    protected final TableSize calcContentSize() {
        return new TableSize(WIDTH, HEIGHT);
    }

    protected final void paintContent(Graphics g, int ax, int ay) {
        int x = innerX(ax);
        int y = innerY(ay) + (innerHeight() - HEIGHT) / 2;
        g.setColor(0xbedef2);
        g.fillRect(x, y, WIDTH, HEIGHT);
        g.setColor(0x5a8fb0);
        // For example, value 50 fills 30*50/100 = 15 pixels. The outline is drawn last, so it
        // frames both fills.
        g.fillRect(x, y, WIDTH * value / 100, HEIGHT);
        g.drawRect(x, y, WIDTH - 1, HEIGHT - 1);
    }
}
