package unnamed;

/**
 * Makes the transitions of dialogs.
 */
public final class StyleFactory {
    /**
     * The shared default for dialogs that set no transition: type 0 with zero duration.
     */
    private static final KeyStyle NONE = new KeyStyle(0, true, 0);

    /**
     * Type 1 slides vertically; incoming slides up into place, otherwise down out of view.
     */
    public static KeyStyle createTransition(int type, boolean incoming, int duration) {
        return new KeyStyle(type, incoming, duration);
    }

    public static KeyStyle getDefault() {
        return NONE;
    }
}
