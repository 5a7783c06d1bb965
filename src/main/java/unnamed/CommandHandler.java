/*
 * Closes the owning word entry dialog by hiding it, setting no result.
 */
package unnamed;

final class CommandHandler extends Command {
    private final WordEntryDialog owner;

    CommandHandler (WordEntryDialog owner, String label, int id) {
        super(label, 15);
        this.owner = owner;
    }

    public final void execute (CommandEvent ev) {
        owner.hide();
    }

}
