package unnamed;

/**
 * A value that moves from a start value to an end value over a duration in milliseconds, on a
 * quadratic ease-in or ease-out curve, and stays at the end value once the duration is over.
 */
public final class Motion {
    private static final int EASE_IN = 1;
    private static final int EASE_OUT = 2;

    private final int curve;
    private final int startValue;
    private final int endValue;
    private long duration;
    private long elapsed;

    private Motion(int curve, int startValue, int endValue, long duration) {
        this.curve = curve;
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
    }

    /**
     * Starts slowly and speeds up.
     */
    public static Motion easeIn(int startValue, int endValue, int duration) {
        return new Motion(EASE_IN, startValue, endValue, duration);
    }

    /**
     * Starts fast and slows down.
     */
    public static Motion easeOut(int startValue, int endValue, int duration) {
        return new Motion(EASE_OUT, startValue, endValue, duration);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The value at the elapsed time.
     */
    public long getTime() {
        long time = Math.max(0, Math.min(elapsed, duration));
        if (time == duration) {
            return endValue;
        }
        double progress = (double) time / duration;
        double eased = curve == EASE_IN ? progress * progress : progress * (2 - progress);
        return startValue + Math.round((endValue - (long) startValue) * eased);
    }

    public void advance(int milliseconds) {
        elapsed += milliseconds;
    }
}
