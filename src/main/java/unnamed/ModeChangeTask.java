package unnamed;

/**
 * After the Mode key: labels it with the mode that follows the new one and lays out the new
 * mode's keys.
 */
final class ModeChangeTask implements Runnable {
    private final Downloader keyboard;

    ModeChangeTask(Downloader keyboard) {
        this.keyboard = keyboard;
    }

    public final void run() {
        Button modeKey = Downloader.getFocusedKey(keyboard);
        if (modeKey != null && modeKey.getCommand() != null) {
            // Labels the key with the mode after the current one.
            modeKey.getCommand().setText(Downloader.getNextMode(keyboard, Downloader.getCurrentMode(keyboard)));
        }
        // Keeps the current case when laying out the new keys.
        Downloader.applyLayout(keyboard, Downloader.isUpperCase(keyboard));
    }
}
