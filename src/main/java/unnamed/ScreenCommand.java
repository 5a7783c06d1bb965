package unnamed;

final class ScreenCommand extends Command {
    private final App owner;

    ScreenCommand(final App owner, final String s, final int n) {
        // The third constructor argument is ignored and the command id is always 6.
        super(s, 6);
        this.owner = owner;
    }

    /**
     * Assumes the display's current screen is an ExerciseScreen; any other screen throws
     * ClassCastException.
     */
    @Override
    public final void execute(final CommandEvent commandEvent) {
        ((ExerciseScreen)App.getDisplay(this.owner).getCurrentScreen()).reset();
    }
}
