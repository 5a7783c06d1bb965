package unnamed;

/**
 * Leaves an exercise for the screen it was opened from.
 */
final class NavigationCommand extends Command {
    private final ExerciseScreen owner;

    NavigationCommand(ExerciseScreen owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        // Consumed here so that hiding the screen is the only effect of this press.
        event.consume();
        // Hiding the exercise returns to the screen it was opened from.
        owner.hide();
    }
}
