package unnamed;

/**
 * Edits the focused text field when it is tapped: the virtual keyboard.
 */
public interface InputHandler {
    /**
     * Switches editing through this handler on or off.
     */
    void setActive(boolean active);

    boolean isActive();

    String getName();
}
