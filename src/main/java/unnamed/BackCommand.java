/*
 * A command with id 1 that consumes its event and shows the screen given to its constructor.
 */
package unnamed;

/**
 * Goes back to the given screen.
 */
final class BackCommand extends Command {
    private final Display target;

    BackCommand(Display target) {
        super("command.back", 1);
        this.target = target;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        target.show();
    }
}
