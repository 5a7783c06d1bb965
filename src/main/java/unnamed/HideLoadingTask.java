package unnamed;

/**
 * Hides the loading screen once the work posted before it is done.
 */
final class HideLoadingTask implements Runnable {
    private final LoadDictionaryTask task;

    HideLoadingTask(LoadDictionaryTask task) {
        this.task = task;
    }

    public final void run() {
        // Looks up the screen when the task runs, not when it is posted.
        LoadDictionaryTask.getTarget(task).hide();
    }
}
