package unnamed;

/**
 * Told when a component, or a command of a screen, acts.
 */
public interface CommandListener {
    /**
     * The source is the component or command that acted.
     */
    void onAction(CommandEvent event);
}
