package unnamed;

/**
 * How a dialog comes in or goes out: slid in from below over a duration, or at once.
 */
public final class KeyStyle {
    private final int type;
    private final boolean incoming;
    private final int duration;

    KeyStyle(int type, boolean incoming, int duration) {
        this.type = type;
        this.incoming = incoming;
        this.duration = duration;
    }

    final int getDuration() {
        // Type 0 has no duration, so offset returns the end position at once.
        return type == 0 ? 0 : duration;
    }

    /**
     * How far below its place the dialog is drawn after the elapsed time.
     */
    final int offset(long elapsed, int distance) {
        if (elapsed >= getDuration()) {
            return incoming ? 0 : distance;
        }
        // The offset is linear: a distance of 100 at 150 of 300 ms gives 50 shown.
        int shown = (int) (distance * elapsed / getDuration());
        return incoming ? distance - shown : shown;
    }
}
