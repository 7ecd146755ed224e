/*
 * On a SettingsViewModel request error, loadingLive is switched off and the Throwable is posted.
 * resetDisposable is then passed to iq.g_2.cancel, but only when it is set and not yet disposed.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ReminderErrorHandler implements Consumer {
    public final SettingsViewModel viewModel;

    public ReminderErrorHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // setValue must run on the main thread.
        viewModel.loadingLive.setValue(Boolean.FALSE);
        viewModel.postError(th);
        hq.c_2 task = viewModel.resetDisposable;
        if (task != null && !task.isDisposed()) {
            iq.g_2.cancel(task);
        }
    }
}
