/*
 * Shows "Center" through a fresh Navigator2; the page argument is unused.
 */
package unnamed;

final class ShowCenterCommand extends Command {
    ShowCenterCommand(final Page page, final String text) {
        super(text);
    }

    @Override
    public final void execute(final CommandEvent commandEvent) {
        new Navigator2().show("Center", true);
    }
}
