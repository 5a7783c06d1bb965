package unnamed;

/**
 * The category field of the create-dictionary screen. It is not edited in place: a tap or fire on
 * it goes to the screen, which opens the category chooser. Its own command listener only hears the
 * chooser's result.
 */
final class CategorySpinner extends Spinner {
    private final CreateDictionaryScreen owner;

    CategorySpinner(CreateDictionaryScreen owner) {
        this.owner = owner;
    }

    /**
     * Does not pass the tap on to super; it goes to the screen, which opens the chooser, so the
     * field's own listener only hears results.
     */
    protected final void onActivate(int px, int py) {
        owner.onAction(new CommandEvent(this, px, py));
    }
}
