package unnamed;

/**
 * Makes a pressed key of the virtual keyboard its focused key, before the key's command runs.
 */
final class PointerListener implements ActionListener {
    private final Downloader keyboard;
    private final Button key;

    PointerListener(Downloader keyboard, Button key) {
        this.keyboard = keyboard;
        this.key = key;
    }

    public final void execute(CommandEvent event) {
        // This only moves the focus; the key's command runs separately.
        Downloader.setFocusedKey(keyboard, key);
    }
}
