/*
 * Forwards each drawing call to the wrapped lcdui Graphics and fixes the arguments lcdui needs.
 * Colours lose any alpha byte, text is always anchored top-left, and images draw themselves
 * through the target so subclasses can supply their own pixels.
 */
package unnamed;

/**
 * The toolkit's drawing surface: wraps the lcdui Graphics of the Canvas being painted and draws the
 * toolkit's fonts and images on it.
 */
public final class Graphics {
    private final javax.microedition.lcdui.Graphics target;

    public Graphics(javax.microedition.lcdui.Graphics target) {
        this.target = target;
    }

    public final Object getTarget() {
        return target;
    }

    public final void setColor(int rgb) {
        // Masking drops the top byte, so an ARGB value is drawn as plain RGB.
        target.setColor(rgb & 0xffffff);
    }

    public final void setFont(Font font) {
        target.setFont(font.getNative());
    }

    public final void fillRect(int x, int y, int w, int h) {
        target.fillRect(x, y, w, h);
    }

    public final void drawRect(int x, int y, int w, int h) {
        target.drawRect(x, y, w, h);
    }

    public final void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        target.fillRoundRect(x, y, w, h, arcW, arcH);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        target.drawRoundRect(x, y, w, h, arcW, arcH);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        target.drawLine(x1, y1, x2, y2);
    }

    public final void drawString(String text, int x, int y) {
        target.drawString(text, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    }

    public final void drawImage(Image image, int x, int y) {
        // The image does the drawing, so a subclass such as IndexedImage can draw row by row
        // instead of as one native image.
        image.drawTo(this, target, x, y);
    }

    public final void drawRGB(int[] rgb, int offset, int x, int y, int w, int h, boolean processAlpha) {
        // lcdui takes the scan length before the position. Passing w makes each row in rgb exactly
        // w ints wide, starting at offset.
        target.drawRGB(rgb, offset, w, x, y, w, h, processAlpha);
    }

    public final int getClipX() {
        return target.getClipX();
    }

    public final int getClipY() {
        return target.getClipY();
    }

    public final int getClipWidth() {
        return target.getClipWidth();
    }

    public final int getClipHeight() {
        return target.getClipHeight();
    }

    public final void setClip(int x, int y, int w, int h) {
        // setClip replaces the clip, while clipRect below intersects it with the current one.
        target.setClip(x, y, w, h);
    }

    public final void clipRect(int x, int y, int w, int h) {
        target.clipRect(x, y, w, h);
    }
}
