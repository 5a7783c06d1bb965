package unnamed;

/**
 * Represents a button that cannot receive focus.
 */
final class NonSelectableButton extends Button {

    /**
     * The alert argument is accepted but never used.
     */
    NonSelectableButton(Alert alert, String text, Image icon) {
        super(text, icon);
    }

    /**
     * Returning false keeps focus from landing on this button.
     */
    protected final boolean isSelectable() {
        return false;
    }
}
