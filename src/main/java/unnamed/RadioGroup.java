/*
 * A list whose highlighted row is separate from its chosen option: chosen stays -1 until
 * setSelected or an activation sets it. Activating copies the highlighted index into chosen, tells
 * the change listener when it differs, then hands on to the list's own activation. paintMark draws
 * the ring for every row and the inner dot only for the chosen one.
 */
package unnamed;

import java.util.Vector;

/**
 * A list of options of which one is chosen; fire or a tap chooses the highlighted one.
 */
public final class RadioGroup extends ListComponent {
    private static final int MARK = 10;
    /**
     * -1 means no option is chosen; getSelectedItem then returns null.
     */
    private int chosen = -1;
    private CommandListener changeListener;

    public RadioGroup(Object[] options) {
        super(toVector(options));
        getUnselectedStyle().setPadding(2, 2, 2, 2);
    }

    private static Vector toVector(Object[] options) {
        Vector v = new Vector();
        for (int i = 0; i < options.length; i++) {
            v.addElement(options[i]);
        }
        return v;
    }

    public final void setSelected(Object option) {
        // indexOf compares with equals; an option not in the list resets chosen to -1 and leaves
        // the highlight where it was.
        chosen = getItems().indexOf(option);
        if (chosen >= 0) {
            setSelectedIndex(chosen);
        }
    }

    public final Object getSelectedItem() {
        return chosen >= 0 ? getItems().elementAt(chosen) : null;
    }

    public final int getChosenIndex() {
        return chosen;
    }

    /**
     * Told, with this group as the source, whenever another option is chosen.
     */
    public final void setChangeListener(ComplexityListener listener) {
        this.changeListener = listener;
    }

    protected final int getMarkWidth() {
        // Leaves 2 pixels left and 4 right of the 10-pixel mark.
        return MARK + 6;
    }

    protected final void paintMark(Graphics g, int index, int x, int y, int height) {
        LookAndFeel laf = LookAndFeel.getCurrent();
        Image image = laf == null ? null : laf.getRadioButtonImage(index == chosen);
        // Centres the mark in the row: a row 20 high puts it 5 pixels down.
        int top = y + (height - MARK) / 2;
        if (image != null) {
            // A look-and-feel image, when there is one, is drawn first, and the outline is always
            // drawn over it.
            g.drawImage(image, x + 2, top);
        }
        g.setColor(0x3d8fac);
        g.drawRoundRect(x + 2, top, MARK, MARK, MARK, MARK);
        if (index == chosen) {
            // The dot is inset 3 pixels and is MARK - 5 = 5 pixels across.
            g.fillRoundRect(x + 5, top + 3, MARK - 5, MARK - 5, MARK, MARK);
        }
    }

    protected final void onActivate(int px, int py) {
        int before = chosen;
        chosen = getSelectedIndex();
        // The listener hears the change before the list's own activation runs, with the tap's
        // coordinates.
        if (chosen != before && changeListener != null) {
            changeListener.onAction(new CommandEvent(this, px, py));
        }
        super.onActivate(px, py);
    }
}
