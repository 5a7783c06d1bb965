package unnamed;

/**
 * Told when a button is pressed, before its command runs.
 */
public interface ActionListener {
    /**
     * The event's source is the button itself, with the press point as x and y.
     */
    void execute(CommandEvent event);
}
