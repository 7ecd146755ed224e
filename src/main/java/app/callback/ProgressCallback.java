package app.callback;

/**
 * Callback for progress updates and completion.
 */
public interface ProgressCallback {

    /**
     * Called with the current progress.
     *
     * @param progressInMillis The current progress.
     */
    void onProgress(int progressInMillis);

    /**
     * Called when the work is finished.
     */
    void onFinished();
}
