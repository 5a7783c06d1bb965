package unnamed;

/**
 * The virtual keyboard's own field, editing a copy of the target field's text.
 */
public final class KeyboardField extends Study {
    private final Spinner target;

    public KeyboardField(Spinner target) {
        super(target.getText());
        this.target = target;
        setEditing(true);
        setFocusable(false);
        // Uses the target's font, so the copied text looks and measures the same.
        getUnselectedStyle().setFont(target.getUnselectedStyle().getFont());
    }

    public final Spinner getTarget() {
        return target;
    }
}
