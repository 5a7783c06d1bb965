/*
 * Measures and paints a block made of the display text and an optional icon inside the component's
 * inner area. calcContentSize gives the block's size from the font, the icon and textPosition.
 * paintContent uses that size to align the block horizontally and centre it vertically, then
 * places the icon and the text within it. The gap between icon and text is added only when there
 * is text to show.
 */
package unnamed;

/**
 * Shows a line of text, an image, or both. The text is a localisation key or plain text; a key
 * shows its translation.
 */
public class ContentPanel extends Component {
    private static final int GAP = 2;
    private String text = "";
    private Image icon;
    /**
     * Default 3 puts the text right of the image.
     */
    private int textPosition = 3;

    public ContentPanel() {
    }

    public ContentPanel(String text) {
        setText(text);
    }

    public void setText(String text) {
        // Null becomes empty, so the length checks below never meet null.
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public final Image getIcon() {
        return icon;
    }

    public final void setImage(Image icon) {
        this.icon = icon;
    }

    public final void setAlignment(int alignment) {
        // Both styles are set, so the alignment holds whether or not the component is selected.
        getUnselectedStyle().setAlignment(alignment);
        getSelectedStyle().setAlignment(alignment);
    }

    /**
     * Where the text sits next to the image: 0 above, 1 left, 2 below, 3 right.
     */
    public final void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    /**
     * The text as shown: the translation of a key, the text itself otherwise.
     */
    protected String getDisplayText() {
        return LocalizedMessages.getInstance().getString(text, text);
    }

    protected TableSize calcContentSize() {
        Font font = getStyle().getFont();
        String shown = getDisplayText();
        // Empty text measures 0 by 0, which also drops the gap, so an icon alone gets no spacing.
        int tw = shown.length() == 0 ? 0 : font.stringWidth(shown);
        int th = shown.length() == 0 ? 0 : font.getHeight();
        if (icon == null) {
            return new TableSize(tw, th);
        }
        // Example: text 40x12, icon 16x16; position 3 gives 40+2+16=58 by max(12,16)=16, and
        // position 0 gives max(40,16)=40 by 12+2+16=30.
        int gap = tw == 0 ? 0 : GAP;
        // Only 0 and 2 stack vertically; any other value lays out side by side.
        if (textPosition == 0 || textPosition == 2) {
            return new TableSize(Math.max(tw, icon.getWidth()), th + gap + icon.getHeight());
        }
        return new TableSize(tw + gap + icon.getWidth(), Math.max(th, icon.getHeight()));
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        Payload style = getStyle();
        TableSize content = calcContentSize();
        int x = innerX(ax);
        int y = innerY(ay);
        int alignment = style.getAlignment();
        // 4 centres, 3 aligns right, anything else stays left; inner width 100 and content 58
        // centre at x+21.
        if (alignment == 4) {
            x += (innerWidth() - content.getWidth()) / 2;
        } else if (alignment == 3) {
            x += innerWidth() - content.getWidth();
        }
        // Clamped at 0 so content taller than the area starts at the top.
        y += Math.max(0, (innerHeight() - content.getHeight()) / 2);
        String shown = getDisplayText();
        int tx = x;
        int ty = y;
        if (icon != null) {
            int ix = x;
            int iy = y;
            int gap = shown.length() == 0 ? 0 : GAP;
            // Case 3 and any unlisted value put the text right of the icon, centred on it: icon 16
            // and font 12 give ty=y+2.
            switch (textPosition) {
            case 0:
                iy = y + style.getFont().getHeight() + gap;
                break;
            case 1:
                ix = x + style.getFont().stringWidth(shown) + gap;
                break;
            case 2:
                ty = y + icon.getHeight() + gap;
                break;
            default:
                tx = x + icon.getWidth() + gap;
                ty = y + (icon.getHeight() - style.getFont().getHeight()) / 2;
            }
            g.drawImage(icon, ix, iy);
        }
        if (shown.length() > 0) {
            g.setFont(style.getFont());
            g.setColor(style.getFgColor());
            // The max keeps the text from rising above the block's top when the font is taller
            // than the icon.
            g.drawString(shown, tx, Math.max(y, ty));
        }
    }
}
