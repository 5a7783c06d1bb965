/*
 * Holds a text string and draws it, wrapped, inside the component's inner area, with a caret index
 * kept within the text. In multiple mode the text is split at commas into trimmed, non-empty
 * values: size() and getString read these, and lines() shows them translated. Activation hands
 * editing either to the input handler's virtual keyboard or to the dispatcher's text box, and
 * finishEditing clears the editing flag and fires the base activation. calcContentSize and
 * paintContent both go through lines(), so the height and the drawing agree on the wrapping.
 */
package unnamed;

import java.util.Vector;

/**
 * A text area: one or more lines of text, editable or read-only. In multiple mode its text is a
 * comma-separated list of values (localisation keys) shown by their translations.
 */
public class Spinner extends Component {
    /**
     * Never null, because setText turns null into the empty string.
     */
    private String text = "";
    private boolean editable = true;
    private boolean multiple;
    private boolean multiline = true;
    private String label;
    private int visibleRows;
    /**
     * Index into text; setText and setCaret keep it within 0..text.length().
     */
    private int caret;
    private boolean editing;
    private int constraint;
    /**
     * Limit handed to the text box editor; Study.insert also cuts typed text down to it.
     */
    private int maxSize = 256;

    public Spinner() {
        this("");
    }

    public Spinner(String text) {
        this(text, 1, 20);
    }

    public Spinner(String text, int rows, int columns) {
        this.visibleRows = rows;
        setFocusable(true);
        setText(text);
        getUnselectedStyle().setPadding(2, 2, 2, 2);
        getUnselectedStyle().setBorder(Background.createLineBorder(1, 0xbedef2));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Only pulls the caret back when the new text is shorter: a caret at 5 with new text "ab"
        // becomes 2, while a longer text leaves the caret where it was.
        caret = Math.min(caret, this.text.length());
    }

    public final String getText() {
        return text;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public final void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    /**
     * Shown in place of the text while the text is empty.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setVisibleRows(int visibleRows) {
        this.visibleRows = visibleRows;
    }

    public final void setAlignment(int alignment) {
        getUnselectedStyle().setAlignment(alignment);
    }

    public final int size() {
        return values().size();
    }

    public final String getString(int index) {
        return (String) values().elementAt(index);
    }

    /**
     * Rebuilt from text on every call, so size() and getString(i) each split the text again; for
     * example " a, ,b," gives "a" and "b".
     */
    private Vector values() {
        Vector values = new Vector();
        Tokenizer tokens = new Tokenizer(text, ",");
        while (tokens.hasMoreTokens()) {
            String value = tokens.nextToken().trim();
            if (value.length() > 0) {
                values.addElement(value);
            }
        }
        return values;
    }

    /**
     * Ends editing and tells the command listener that the text is final.
     */
    public final void finishEditing() {
        editing = false;
        // Calls the base class's activation directly, not this class's override, so editing does
        // not start again.
        super.onActivate(-1, -1);
    }

    public final boolean isEditing() {
        return editing;
    }

    final void setEditingFlag(boolean editing) {
        this.editing = editing;
    }

    public final int getCaretPosition() {
        return caret;
    }

    final void setCaret(int caret) {
        // Clamped to 0..text.length(): -3 becomes 0, and 99 on "abc" becomes 3.
        this.caret = Math.max(0, Math.min(caret, text.length()));
    }

    public final int getConstraint() {
        return constraint;
    }

    final void setConstraintValue(int constraint) {
        this.constraint = constraint;
    }

    public final int getMaxSize() {
        return maxSize;
    }

    final void setMaxSizeValue(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Editing starts through the virtual keyboard, from a tap or the fire key; the device's own
     * editor is reached by the keyboard's T9 key, or here when there is no virtual keyboard.
     */
    protected void onActivate(int px, int py) {
        // A read-only field acts as a plain component and starts no editing.
        if (!editable) {
            super.onActivate(px, py);
            return;
        }
        editing = true;
        InputHandler keyboard = EventDispatcher.getInstance().getInputHandler();
        // A non-negative px with a virtual keyboard present turns the keyboard on; a negative px
        // such as -1, or no keyboard, opens the dispatcher's text box with the current text, size
        // limit and constraint.
        if (px >= 0 && keyboard != null) {
            keyboard.setActive(true);
        } else {
            EventDispatcher.getInstance().editInTextBox(this, maxSize, constraint, text);
        }
    }

    /**
     * The lines to show: the text, or its translated values, wrapped to the given width.
     */
    final Vector lines(Font font, int width) {
        String shown = text;
        if (multiple) {
            StringBuffer sb = new StringBuffer();
            Vector values = values();
            for (int i = 0; i < values.size(); i++) {
                String key = (String) values.elementAt(i);
                // Each value is translated with itself as the fallback, and the results are joined
                // with ", ".
                sb.append(i > 0 ? ", " : "").append(LocalizedMessages.getInstance().getString(key, key));
            }
            shown = sb.toString();
        } else if (shown.length() == 0 && label != null) {
            shown = label;
        }
        Vector lines = new Vector();
        int start = 0;
        // Each pass takes one line, from start up to the next newline or the end of the text; an
        // empty shown string gives an empty Vector.
        while (start < shown.length()) {
            int newline = shown.indexOf('\n', start);
            int end = newline < 0 ? shown.length() : newline;
            if (multiline) {
                int fit = start;
                // Grows fit one character at a time while the prefix from start to fit+1 still
                // fits the width, so fit ends as the end index of the longest prefix that fits.
                while (fit < end && font.stringWidth(shown.substring(start, fit + 1)) <= width) {
                    fit++;
                }
                if (fit < end) {
                    // Breaks at the last space at or before fit if it lies after start; otherwise
                    // cuts at fit, but after at least one character, so the loop advances even
                    // when a single character is wider than width. For example, with "ab cd" and
                    // room for four characters, fit is 4, the space is at 2, the line is "ab" and
                    // the next one starts at 3.
                    int space = shown.lastIndexOf(' ', fit);
                    end = space > start ? space : Math.max(fit, start + 1);
                }
            }
            lines.addElement(shown.substring(start, end));
            // Skips one space or newline at the break so it starts no line; "a\n\nb" gives "a", ""
            // and "b", and a trailing newline adds no empty last line.
            start = end < shown.length() && (shown.charAt(end) == ' ' || shown.charAt(end) == '\n') ? end + 1 : end;
        }
        return lines;
    }

    private int wrapWidth() {
        // Before layout has given a width, wraps against the display width minus 12.
        return getWidth() > 0 ? innerWidth() : EventDispatcher.getInstance().getDisplayWidth() - 12;
    }

    protected TableSize calcContentSize() {
        Font font = getStyle().getFont();
        // At least one row and at least visibleRows, or more when wrapping gives more lines; the
        // width is 0, so the layout supplies it.
        int rows = Math.max(1, Math.max(visibleRows, lines(font, wrapWidth()).size()));
        return new TableSize(0, rows * font.getHeight());
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        Font font = getStyle().getFont();
        Vector lines = lines(font, innerWidth());
        g.setFont(font);
        // Grey while a single-mode field is empty, which is when the label is drawn in place of
        // the text.
        g.setColor(text.length() == 0 && !multiple ? 0x808080 : getStyle().getFgColor());
        int y = innerY(ay);
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            int x = innerX(ax);
            int alignment = getStyle().getAlignment();
            // Alignment 4 centres each line and 3 puts it against the right inner edge; any other
            // value leaves it at the left inner edge.
            if (alignment == 4) {
                x += (innerWidth() - font.stringWidth(line)) / 2;
            } else if (alignment == 3) {
                x += innerWidth() - font.stringWidth(line);
            }
            g.drawString(line, x, y);
            y += font.getHeight();
        }
    }
}
