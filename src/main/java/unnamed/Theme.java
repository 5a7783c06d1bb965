package unnamed;

/**
 * The look shared by the whole interface: the emphasis font and the tint color of overlays.
 */
public final class Theme {
    private final Font font;
    private final int tintColor;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public Theme(Font font, int tintColor) {
        this.font = font;
        this.tintColor = tintColor;
    }

    public Font getFont() {
        return font;
    }

    public int getTintColor() {
        return tintColor;
    }
}
