package unnamed;

/**
 * A toolkit font: a face, style and size of the device's lcdui fonts.
 */
public final class Font {
    private final int face;
    private final int style;
    private final int size;

    /**
     * face, style and size take the lcdui Font constants.
     */
    public Font(int face, int style, int size) {
        this.face = face;
        this.style = style;
        this.size = size;
    }

    final javax.microedition.lcdui.Font getNative() {
        // The lcdui font is looked up on every call; no instance is kept.
        return javax.microedition.lcdui.Font.getFont(face, style, size);
    }

    public final int stringWidth(String text) {
        return getNative().stringWidth(text);
    }

    public final int getHeight() {
        return getNative().getHeight();
    }
}
