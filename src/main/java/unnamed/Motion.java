package unnamed;

/**
 * A motion's clock: the time advanced since it began, up to its duration, after which it stays at
 * the duration.
 */
public final class Motion {
    private long duration;
    private long elapsed;

    private Motion(long duration) {
        this.duration = duration;
    }

    public static Motion easeIn(int startValue, int endValue, int duration) {
        return new Motion(duration);
    }

    public static Motion easeOut(int startValue, int endValue, int duration) {
        return new Motion(duration);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTime() {
        // Capped at the duration: 300 ms advanced on a 200 ms motion reads 200, while elapsed
        // keeps the full 300.
        return Math.min(elapsed, duration);
    }

    public void advance(int milliseconds) {
        elapsed += milliseconds;
    }
}
