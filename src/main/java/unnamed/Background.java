package unnamed;

/**
 * Paints a shape behind or around a component: a line border or a rounded rectangle.
 */
public final class Background {
    private final int arcWidth;
    private final int arcHeight;
    private final int color;
    private final boolean filled;
    private final int thickness;

    private Background(int thickness, int arcWidth, int arcHeight, int color, boolean filled) {
        this.thickness = thickness;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        this.color = color;
        this.filled = filled;
    }

    public static Background createLineBorder(int thickness, int color) {
        // Arcs of 0 draw square corners.
        return new Background(thickness, 0, 0, color, false);
    }

    public static Background rounded(int arcWidth, int arcHeight, int color, boolean filled) {
        // Rounded shapes have a one-pixel outline; a filled shape draws one outline whatever its
        // thickness.
        return new Background(1, arcWidth, arcHeight, color, filled);
    }

    final boolean isFilled() {
        return filled;
    }

    /**
     * A filled shape is filled with the given colour, or its own where that is -1, and outlined
     * with its own.
     */
    final void paint(Graphics g, int x, int y, int width, int height, int fill) {
        g.setColor(color);
        if (filled) {
            g.setColor(fill == -1 ? color : fill);
            g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
            g.setColor(color);
            // Drawn at width - 1 and height - 1 because drawRoundRect covers one pixel more than
            // its size, so the outline stays inside the area.
            g.drawRoundRect(x, y, width - 1, height - 1, arcWidth, arcHeight);
            return;
        }
        for (int i = 0; i < thickness; i++) {
            // Each ring is inset one pixel per side: thickness 2 on a 20x10 area draws 19x9 at the
            // origin, then 17x7 at (1, 1).
            g.drawRoundRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, arcWidth, arcHeight);
        }
    }
}
