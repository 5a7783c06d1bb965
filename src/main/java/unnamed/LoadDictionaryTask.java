package unnamed;

/**
 * Shows the loading screen and hides it right away if the event dispatcher
 * is idle; otherwise posts a task to the dispatcher to hide it later.
 */
final class LoadDictionaryTask implements Runnable {
    private final LoadingScreen target;

    LoadDictionaryTask(LoadingScreen target) {
        this.target = target;
    }

    /**
     * If the dispatcher is busy, hiding is posted to it and runs after the pending work.
     */
    public final void run() {
        target.show();
        EventDispatcher dispatcher;
        if ((dispatcher = EventDispatcher.getInstance()).isIdle()) {
            target.hide();
            return;
        }
        dispatcher.post(new HideLoadingTask(this));
    }

    /**
     * Lets the hide task reach the private target.
     */
    static LoadingScreen getTarget(LoadDictionaryTask task) {
        return task.target;
    }
}
