/*
 * Observes a ContentViewModel request, and each of its three callbacks first disposes the view
 * model's subscription if it is set and not yet disposed. c then posts loading false and
 * errorState true. onError posts loading false and prints the trace but leaves errorState
 * unchanged.
 */
package app.viewmodel;

public final class RequestObserver extends nq.a_2 {

  public final ContentViewModel.Subscriber owner;

  public RequestObserver(ContentViewModel.Subscriber owner) {
    super();
    this.owner = owner;
  }

  @Override public final void a() {
    nq.a_2 d = this.owner.viewModel.subscription;
    if (d != null && !d.isDisposed()) {
      d.dispose();
    }
  }

  @Override public final void c(Object o) {
    nq.a_2 d = this.owner.viewModel.subscription;
    if (d != null && !d.isDisposed()) {
      d.dispose();
    }

    this.owner.viewModel.loading.postValue(false);
    this.owner.viewModel.errorState.postValue(true);
  }

  @Override public final void onError(Throwable e) {
    nq.a_2 d = this.owner.viewModel.subscription;
    if (d != null && !d.isDisposed()) {
      d.dispose();
    }

    this.owner.viewModel.loading.postValue(false);
    e.printStackTrace();
  }
}
