/*
 * Error path for a PurchaseViewModel request: it reports the Throwable through postError, then
 * passes loadTask to the view model's dispose.
 */
package app.viewmodel;

public final class ErrorConsumer3 implements io.reactivex.functions.Consumer {

  public final PurchaseViewModel viewModel;

  public ErrorConsumer3(PurchaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    this.viewModel.postError(throwable);
    this.viewModel.dispose(this.viewModel.loadTask);
  }
}
