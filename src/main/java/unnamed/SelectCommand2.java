package unnamed;

/**
 * Opens the section selected in the main window.
 */
final class SelectCommand2 extends Command {
    private final MainWindow owner;

    SelectCommand2(MainWindow owner, String text, int id) {
        super(text, id);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        // Hands the same event to the main window, which opens the selected section.
        owner.onAction(event);
    }
}
