/*
 * Shows the bound key enlarged in a rounded white box above it. bind and unbind change the key and
 * repaint the keyboard, and paint draws the box only while a key is bound.
 */
package unnamed;

/**
 * Draws the pressed character key of the virtual keyboard enlarged above the key, over the
 * keyboard.
 */
public final class GlassPane {
    private final Downloader keyboard;
    private Button key;

    public GlassPane(Downloader keyboard) {
        this.keyboard = keyboard;
    }

    public final void bind(Button key) {
        // Binding the same key again skips the repaint.
        if (this.key != key) {
            this.key = key;
            keyboard.repaint();
        }
    }

    public static void unbind(GlassPane pane) {
        pane.key = null;
        pane.keyboard.repaint();
    }

    final void paint(Graphics g) {
        if (key == null) {
            return;
        }
        Font font = FontStyle.LARGE_BOLD;
        String text = key.getText();
        int w = Math.max(key.getWidth(), font.stringWidth(text) + 8);
        int h = font.getHeight() + 8;
        int x = key.getAbsoluteX() + (key.getWidth() - w) / 2;
        // The box sits 2 pixels above the key but is clamped to 0, so it never starts above the
        // top edge.
        int y = Math.max(0, key.getAbsoluteY() - h - 2);
        g.setColor(0xffffff);
        g.fillRoundRect(x, y, w, h, 6, 6);
        g.setColor(0x5a8fb0);
        g.drawRoundRect(x, y, w - 1, h - 1, 6, 6);
        g.setFont(font);
        g.setColor(0);
        g.drawString(text, x + (w - font.stringWidth(text)) / 2, y + 4);
    }
}
