package unnamed;

/**
 * A screen of the program, opened from another one that it goes back to.
 */
public class Screen extends Display {
    public Screen() {
    }

    public Screen(Display display) {
        previous = display;
    }

    /**
     * The screen this one was opened from, where going back leads.
     */
    public final Display getPrevious() {
        return previous;
    }

    protected void initCommands() {
        // With the no-argument constructor previous is not set here, so the back command gets
        // whatever previous already holds.
        addCommand(new BackCommand(getPrevious()), 0);
    }
}
