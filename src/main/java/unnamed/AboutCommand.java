/*
 * Consumes the command event and shows a new Page built on the main window passed to the
 * constructor.
 */
package unnamed;

/**
 * Opens the about screen.
 */
final class AboutCommand extends Command {
    private final MainWindow owner;

    AboutCommand(MainWindow owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        new Page(owner).show();
    }
}
