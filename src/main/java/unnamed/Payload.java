/*
 * A style object whose values can come from a chain of base styles. Every setter sets a bit in
 * set, and every getter reads this style's own field when that bit is set or there is no base,
 * otherwise it asks the base. Margins and paddings are four-element arrays stored as top, left,
 * bottom, right, with left and right swapped on reading for right-to-left text. paintBackground
 * draws a gradient or a plain fill, then the background painter, then the border, in that order.
 */
package unnamed;

/**
 * A component style: colours, font, margins, paddings, alignment, background and border. A style
 * made from a base style reads every value it has not set itself from that base.
 */
public final class Payload {
    /**
     * One bit per group of values, ORed into set once this style holds its own copy of that group.
     */
    private static final int FG = 1, BG = 2, FONT = 4, MARGIN = 8, PADDING = 16, ALIGN = 32, BACKGROUND = 64,
            BORDER = 128, ALPHA = 256, GRADIENT = 512;
    private final Payload base;
    private int set;
    private int fgColor;
    /**
     * These field defaults are read only by a style without a base, or once a flag is set; the
     * white colour is not painted until the alpha becomes nonzero.
     */
    private int bgColor = 0xffffff;
    private int alpha;
    private Font font = FontStyle.SMALL;
    private int[] margin = new int[4];
    private int[] padding = new int[4];
    private int alignment = 1;
    private Background background;
    private Background border;
    private byte backgroundType;
    private int gradientStart;
    private int gradientEnd;

    public Payload() {
        this(null);
    }

    public Payload(Payload base) {
        this.base = base;
    }

    /**
     * A style without a base always answers from its own fields, its defaults included, which also
     * ends every lookup up the chain.
     */
    private boolean own(int flag) {
        return base == null || (set & flag) != 0;
    }

    private static int side(boolean rtl, int side) {
        // Indices 1 and 3 are left and right, so right-to-left maps 1 to 3 and 3 to 1; top (0) and
        // bottom (2) stay.
        return rtl && (side == 1 || side == 3) ? 4 - side : side;
    }

    public final int getMargin(boolean rtl, int side) {
        // The rtl flag is passed on unchanged, so the side swap happens once, in the style that
        // owns the margins.
        return own(MARGIN) ? margin[side(rtl, side)] : base.getMargin(rtl, side);
    }

    public final int getPadding(boolean rtl, int side) {
        return own(PADDING) ? padding[side(rtl, side)] : base.getPadding(rtl, side);
    }

    private int[] ownMargin() {
        // Before a single side is changed, the base's four values are copied with rtl off so the
        // stored indices stay logical. With base margins {1, 2, 3, 4}, setMargin(0, 9) leaves {9,
        // 2, 3, 4} here, and later base changes no longer show.
        if (!own(MARGIN)) {
            for (int i = 0; i < 4; i++) {
                margin[i] = base.getMargin(false, i);
            }
            set |= MARGIN;
        }
        return margin;
    }

    private int[] ownPadding() {
        if (!own(PADDING)) {
            for (int i = 0; i < 4; i++) {
                padding[i] = base.getPadding(false, i);
            }
            set |= PADDING;
        }
        return padding;
    }

    /**
     * The parameters come as left, right, top, bottom, but are stored as top, left, bottom, right.
     */
    public final void setMargin(int left, int right, int top, int bottom) {
        set |= MARGIN;
        margin[0] = top;
        margin[1] = left;
        margin[2] = bottom;
        margin[3] = right;
    }

    public final void setPadding(int left, int right, int top, int bottom) {
        set |= PADDING;
        padding[0] = top;
        padding[1] = left;
        padding[2] = bottom;
        padding[3] = right;
    }

    /**
     * The side index follows the stored order: 0 top, 1 left, 2 bottom, 3 right.
     */
    public final void setMargin(int side, int value) {
        ownMargin()[side] = value;
    }

    public final void setPadding(int side, int value) {
        ownPadding()[side] = value;
    }

    public final void setMargin(int value) {
        setMargin(value, value, value, value);
    }

    public final Font getFont() {
        return own(FONT) ? font : base.getFont();
    }

    public final void setFont(Font font) {
        // A null font is ignored, so the current or inherited font stays.
        if (font != null) {
            set |= FONT;
            this.font = font;
        }
    }

    public final int getFgColor() {
        return own(FG) ? fgColor : base.getFgColor();
    }

    public final void setFgColor(int fgColor) {
        set |= FG;
        this.fgColor = fgColor;
    }

    public final int getBgColor() {
        return own(BG) ? bgColor : base.getBgColor();
    }

    public final void setBgColor(int bgColor) {
        // Setting a colour also sets full alpha and owns the alpha, so the colour is painted even
        // when the base's alpha is 0.
        set |= BG | ALPHA;
        this.bgColor = bgColor;
        this.alpha = 0xff;
    }

    /**
     * 0 leaves the background colour unpainted, anything else paints it.
     */
    public final void setAlpha(int alpha) {
        set |= ALPHA;
        this.alpha = alpha;
    }

    public final int getAlpha() {
        return own(ALPHA) ? alpha : base.getAlpha();
    }

    public final int getAlignment() {
        return own(ALIGN) ? alignment : base.getAlignment();
    }

    public final void setAlignment(int alignment) {
        set |= ALIGN;
        this.alignment = alignment;
    }

    public final Background getBackground() {
        return own(BACKGROUND) ? background : base.getBackground();
    }

    public final void setBackground(Background background) {
        set |= BACKGROUND;
        this.background = background;
    }

    public final Background getBorder() {
        return own(BORDER) ? border : base.getBorder();
    }

    public final void setBorder(Background border) {
        set |= BORDER;
        this.border = border;
    }

    /**
     * Type 6 paints a vertical gradient from the start to the end colour instead of the plain
     * background colour.
     */
    public final void setBackgroundType(byte backgroundType) {
        // All three gradient setters share one flag, so setting any of them makes this style own
        // the type and both colours, the ones not set keeping their field values.
        set |= GRADIENT;
        this.backgroundType = backgroundType;
    }

    public final void setGradientStartColor(int color) {
        set |= GRADIENT;
        gradientStart = color;
    }

    public final void setGradientEndColor(int color) {
        set |= GRADIENT;
        gradientEnd = color;
    }

    final void paintBackground(Graphics g, int x, int y, int width, int height) {
        Payload gradient = this;
        // Stops at the first style up the chain owning gradient values; a style without a base
        // always counts as owning them.
        while (!gradient.own(GRADIENT)) {
            gradient = gradient.base;
        }
        // One line is filled per row with a blended colour; a height of 0 skips the loop and so
        // never divides by zero in blend.
        if (gradient.backgroundType == 6 && height > 0) {
            for (int row = 0; row < height; row++) {
                g.setColor(blend(gradient.gradientStart, gradient.gradientEnd, row, height));
                g.fillRect(x, y + row, width, 1);
            }
        } else if (getAlpha() != 0 && (getBackground() == null || !getBackground().isFilled())) {
            g.setColor(getBgColor());
            g.fillRect(x, y, width, height);
        }
        Background painter = getBackground();
        if (painter != null) {
            // The painter gets the background colour when alpha is nonzero, otherwise -1.
            painter.paint(g, x, y, width, height, getAlpha() != 0 ? getBgColor() : -1);
        }
        if (getBorder() != null) {
            getBorder().paint(g, x, y, width, height, -1);
        }
    }

    private static int blend(int from, int to, int step, int steps) {
        int result = 0;
        // Interpolates the three 8-bit channels linearly, with Java's integer division truncating
        // toward zero, and drops any bits above 23. From 0x000000 to 0x0000ff at step 1 of 4, the
        // low channel is 0 + 255 * 1 / 4 = 63. Step 0 gives the start colour exactly, and the last
        // row stops just short of the end colour.
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = (from >> shift) & 0xff;
            int b = (to >> shift) & 0xff;
            result |= (a + (b - a) * step / steps) << shift;
        }
        return result;
    }
}
