package unnamed;

/**
 * Loads the stored dictionaries on the event thread after the main window is up, with the loading
 * screen shown until that is done.
 */
final class StartupTask implements Runnable {
    private final MainWindow window;

    StartupTask(MainWindow window) {
        this.window = window;
    }

    final void launch() {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        // Queued ahead of this task, so the dictionaries are loaded before run() gets the cache
        // and repaints.
        dispatcher.post(new LoadDictionaryTask(new LoadingScreen()));
        dispatcher.post(this);
    }

    public final void run() {
        DictionaryCache.getInstance();
        window.repaint();
    }
}
