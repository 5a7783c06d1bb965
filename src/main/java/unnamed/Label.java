package unnamed;

/**
 * A text or image label. A label bound to a list shows the list's selected item.
 */
public class Label extends ContentPanel {
    private Binding binding;

    public Label(String text) {
        super(text);
    }

    public Label(Image icon) {
        // This label has no text and shows only the image.
        setImage(icon);
    }

    /**
     * A label with an image and text that focus can land on, so a list of them can be scrolled.
     */
    public Label(Image icon, String text, boolean focusable) {
        super(text);
        setImage(icon);
        setFocusable(focusable);
    }

    public final boolean isBound() {
        return binding != null;
    }

    final void setBinding(Binding binding) {
        this.binding = binding;
    }

    public final void unbind() {
        if (binding != null) {
            // Leaves the binding's listeners before dropping it, so later selection changes of the
            // list no longer update this label.
            binding.removeListener(this);
            binding = null;
        }
    }

    /**
     * Sets the font of the unselected style, and of the selected one too when both is true.
     */
    public final void setFont(Font font, boolean both) {
        getUnselectedStyle().setFont(font);
        if (both) {
            getSelectedStyle().setFont(font);
        }
    }
}
