package unnamed;

final class ShowCenterCommand extends Command {
    /**
     * The page argument is not stored.
     */
    ShowCenterCommand(final Page page, final String s) {
        super(s);
    }

    @Override
    public final void execute(final CommandEvent commandEvent) {
        new Navigator2().show("Center", true);
    }
}
