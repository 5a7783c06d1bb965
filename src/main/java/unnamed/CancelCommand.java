/*
 * Consumes the event and calls hide on the create-dictionary screen given to the constructor; it
 * reads none of that screen's fields.
 */
package unnamed;

/**
 * Leaves the create-dictionary screen without creating anything.
 */
final class CancelCommand extends Command {
    private final CreateDictionaryScreen owner;

    CancelCommand(CreateDictionaryScreen owner, String text) {
        super(text);
        this.owner = owner;
    }

    public final void execute(CommandEvent event) {
        event.consume();
        owner.hide();
    }
}
