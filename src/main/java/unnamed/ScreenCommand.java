/*
 * On execute, casts the owner's current display to ExerciseScreen and resets it. The id argument
 * is ignored, and the fixed value 6 is passed on.
 */
package unnamed;

import com.wordsteps.WordSteps;

final class ScreenCommand extends Command {
    private final WordSteps owner;

    ScreenCommand(final WordSteps owner, final String text, final int id) {
        super(text, 6);
        this.owner = owner;
    }

    @Override
    public final void execute(final CommandEvent commandEvent) {
        ((ExerciseScreen)WordSteps.getDisplay(this.owner).getDisplay()).reset();
    }
}
