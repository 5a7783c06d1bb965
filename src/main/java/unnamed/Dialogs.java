package unnamed;

/**
 * Commands shared by every screen.
 */
public final class Dialogs {
    /**
     * Acts on the focused component, as the fire key does.
     */
    public static final Command defaultCommand = new Command("command.select", 8);
}
