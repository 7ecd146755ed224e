/*
 * One Rx consumer serves several view models; kind picks both the view model type and the
 * reaction. Kinds 0 to 3 treat the value as a Throwable: they print it, then stop or restart work
 * on the matching view model. Any other kind treats the value as a Boolean and posts it to the
 * player's quality value.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

public final class ErrorDispatcher implements Consumer<Object> {
    public final ViewModel target;
    public final int kind;

    public ErrorDispatcher(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // target must match kind; for example, kind 2 needs a ProfileViewModel, and a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                BillingViewModel viewModel = (BillingViewModel) this.target;
                ((Throwable) value).printStackTrace();
                viewModel.isVisible.set(false);
                // After hiding, it subscribes again to observeIsUpgradable and keeps the new
                // subscription in dismissTask.
                viewModel.dismissTask = viewModel.config.observeIsUpgradable().subscribe(new ActionCallback(viewModel, 0), new ErrorCallback(viewModel, 0));
                break;
            case 1:
                EpisodeViewModel viewModel1 = (EpisodeViewModel) this.target;
                ((Throwable) value).printStackTrace();
                viewModel1.dispose(viewModel1.eventDisposable);
                break;
            case 2:
                ProfileViewModel viewModel2 = (ProfileViewModel) this.target;
                ((Throwable) value).printStackTrace();
                viewModel2.dispose(viewModel2.loadTask);
                break;
            case 3:
                DetailViewModel viewModel3 = (DetailViewModel) this.target;
                ((Throwable) value).printStackTrace();
                viewModel3.dispose(viewModel3.planTask);
                break;
            default:
                PlayerViewModel viewModel4 = (PlayerViewModel) this.target;
                Boolean aBoolean = (Boolean) value;
                viewModel4.qualityLiveAlias.postValue(aBoolean);
                break;


        }
    }
}
