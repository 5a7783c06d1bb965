/*
 * Drives an ExerciseListScreen. Id 1 stamps the start time, clears the finished and paused flags
 * and starts the exercise. Id 2 finishes it. Any other id does nothing. The event is consumed in
 * every case.
 */
package unnamed;

final class StudyCommand extends Command {
    private final ExerciseListScreen owner;

    StudyCommand(final ExerciseListScreen owner, final String text, final int id) {
        super(text, id);
        this.owner = owner;
    }

    @Override
    public final void execute(final CommandEvent commandEvent) {
        commandEvent.consume();
        switch (this.getId()) {
            case 1: {
                // Time and flags are set before start() runs, so it begins from a fresh, unpaused
                // state.
                ExerciseListScreen.setStartTime(this.owner, System.currentTimeMillis());
                ExerciseListScreen.setFinished(this.owner, false);
                ExerciseListScreen.setPaused(this.owner, false);
                this.owner.start();
                return;
            }
            case 2: {
                commandEvent.consume();
                this.owner.finish();
                break;
            }
            default: {}
        }
    }
}
