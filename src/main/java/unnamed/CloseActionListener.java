package unnamed;

/**
 * Represents the logic of closing an alert within an Alert screen.
 */
final class CloseActionListener implements CommandListener {
    private final Alert screen;

    /**
     * Closes the given alert when any command event arrives.
     */
    CloseActionListener(Alert screen) {
        this.screen = screen;
    }

    public final void onAction(CommandEvent event) {
        screen.hide();
    }
}
