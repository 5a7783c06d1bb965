package unnamed;

/**
 * After the Shift key: lays the keys out again in the new case.
 */
final class ShiftTask implements Runnable {
    private final Downloader keyboard;

    ShiftTask(Downloader keyboard) {
        this.keyboard = keyboard;
    }

    public final void run() {
        // Rebuilds the keys for whichever case the keyboard reports now.
        Downloader.applyLayout(keyboard, Downloader.isUpperCase(keyboard));
    }
}
