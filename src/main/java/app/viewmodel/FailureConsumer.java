/*
 * Error path for a StatusViewModel request. It clears statusLoading and reports the Throwable
 * through postError. It then passes requestDisposable to cancel when it is set and not yet
 * disposed, matching the cleanup in CallbackConsumer.
 */
package app.viewmodel;

public final class FailureConsumer implements io.reactivex.functions.Consumer {

  public final StatusViewModel viewModel;

  public FailureConsumer(StatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    this.viewModel.statusLoading.setValue(false);
    this.viewModel.postError(throwable);
    hq.c_2 d = this.viewModel.requestDisposable;
    if (d != null && !d.isDisposed()) {
      iq.g_2.cancel(this.viewModel.requestDisposable);
    }
  }
}
