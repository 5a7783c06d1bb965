/*
 * Flips the check state on activation before Button's own handling runs, so listeners and the
 * command see the new state. The box is drawn by hand in the left padding.
 */
package unnamed;

/**
 * A button that toggles a check mark when pressed.
 */
public final class CheckBox extends Button {
    private static final int BOX = 10;
    private boolean checked;

    public CheckBox(String text) {
        super(text);
        getUnselectedStyle().setBorder(null);
        // The left padding of 16 is 2 + BOX + 4, which leaves room for the box and a gap before
        // the text.
        getUnselectedStyle().setPadding(2 + BOX + 4, 2, 2, 2);
        setAlignment(1);
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        LookAndFeel laf = LookAndFeel.getCurrent();
        // If no look and feel is installed, the button gets no image.
        setImage(laf == null ? null : laf.getCheckBoxImage(checked));
    }

    protected void onActivate(int px, int py) {
        setChecked(!checked);
        super.onActivate(px, py);
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        super.paintContent(g, ax, ay);
        int bx = ax + 2;
        // The box is centred vertically: a height of 24 gives by = ay + 7.
        int by = ay + (getHeight() - BOX) / 2;
        g.setColor(0x3d8fac);
        g.drawRect(bx, by, BOX, BOX);
        if (checked) {
            // The mark is a 5 px square, inset 3 px inside the 10 px box.
            g.fillRect(bx + 3, by + 3, BOX - 5, BOX - 5);
        }
    }
}
