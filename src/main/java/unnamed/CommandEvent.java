package unnamed;

/**
 * What acted (a command or a component) and where, if it came from the pointer.
 */
public final class CommandEvent {
    private final Object source;
    private final int x;
    private final int y;
    /**
     * Set by the handler that dealt with the event; once set it stays set.
     */
    private boolean consumed;

    /**
     * Pointer coordinates, or the component's absolute position when the fire key acted.
     */
    public CommandEvent(Object source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    public final Object getSource() {
        return source;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final void consume() {
        consumed = true;
    }

    public final boolean isConsumed() {
        return consumed;
    }
}
