/*
 * A single-line Spinner whose text and caret change through insert and clear, and whose caret is
 * drawn as a vertical line while the editing flag is set. Its setters forward to Spinner's
 * package-level value setters; insert reads the auto-capitalize flag, while the input mode order
 * is only stored.
 */
package unnamed;

/**
 * A one-line text field with a caret: text is typed in at the caret.
 */
public class Study extends Spinner {
    private boolean autoCapitalize;
    private String[] inputModeOrder;

    public Study(String text) {
        super(text);
        setMultiline(false);
    }

    public final void setCursorPosition(int position) {
        setCaret(position);
    }

    public final void setAutoCapitalize(boolean autoCapitalize) {
        this.autoCapitalize = autoCapitalize;
    }

    public final boolean isAutoCapitalize() {
        return autoCapitalize;
    }

    public final void setEditing(boolean editing) {
        setEditingFlag(editing);
    }

    /**
     * Types the text at the caret, as far as the maximum size allows; with auto-capitalize on, the
     * first letter of the field is upper case.
     */
    public final void insert(String typed) {
        String current = getText();
        // room is the space left under the maximum size: with a maximum of 5, text "abc" and typed
        // "defg", room is 2 and "de" is inserted.
        int room = getMaxSize() - current.length();
        if (room <= 0) {
            return;
        }
        if (typed.length() > room) {
            typed = typed.substring(0, room);
        }
        int caret = getCaretPosition();
        // Capitalises only when the caret is at the very start of the field.
        if (autoCapitalize && caret == 0) {
            typed = typed.substring(0, 1).toUpperCase() + typed.substring(1);
        }
        setText(current.substring(0, caret) + typed + current.substring(caret));
        // Runs after setText, so the clamp uses the new length and the caret lands just past the
        // inserted text.
        setCaret(caret + typed.length());
    }

    public final void clear() {
        setText("");
        setCaret(0);
    }

    public final void setConstraint(int constraint) {
        setConstraintValue(constraint);
    }

    public final void setInputModeOrder(String[] order) {
        inputModeOrder = order;
    }

    public final void setMaxSize(int maxSize) {
        setMaxSizeValue(maxSize);
    }

    protected void paintContent(Graphics g, int ax, int ay) {
        super.paintContent(g, ax, ay);
        if (isEditing()) {
            Font font = getStyle().getFont();
            // The caret's x is the width of the text before the caret, measured from the inner
            // left edge.
            int x = innerX(ax) + font.stringWidth(getText().substring(0, getCaretPosition()));
            g.setColor(getStyle().getFgColor());
            g.drawLine(x, innerY(ay), x, innerY(ay) + font.getHeight() - 1);
        }
    }
}
