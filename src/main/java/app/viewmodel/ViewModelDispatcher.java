/*
 * One Rx consumer serves several view models; kind picks the view model type and the reaction, and
 * target must match it or the cast throws. Kinds 0, 2 and 3 also start a follow-up subscription
 * and keep it on the view model. Kind 1 disposes a task and sets a flag, and the default treats
 * the value as an error.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.util.event.Event;

import io.reactivex.functions.Consumer;

public final class ViewModelDispatcher implements Consumer<Object> {
    public final ViewModel target;
    public final int kind;

    public ViewModelDispatcher(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                BillingViewModel model = (BillingViewModel) target;
                String title = (String) value;
                // A null title skips the subtitle but is still posted in the event.
                if (title != null) {
                    model.subtitleText.set(title);
                }

                model.tokenEvents.postValue(new Event(title));
                model.syncTask = model.config.loadDetails().subscribe(new ValueCallback2(model, 0), new ErrorRouter(model, 0));
                break;
            case 1:
                EpisodeViewModel model1 = (EpisodeViewModel) target;
                Boolean soundOn = (Boolean) value;
                model1.dispose(model1.progressDisposable);
                model1.soundEnabled.set(soundOn);
                break;
            case 2:
                CouponFormViewModel model2 = (CouponFormViewModel) target;
                Boolean checkboxState = (Boolean) value;
                model2.isSubmitting.set(checkboxState);
                // fetchTask is disposed before submitTask is started from observeUserId.
                model2.dispose(model2.fetchTask);
                model2.submitTask = model2.config.observeUserId().subscribe(new ActionCallback(model2, 2), new ErrorCallback(model2, 2));
                break;
            case 3:
                DetailViewModel model3 = (DetailViewModel) target;
                String paymentMethod = (String) value;
                // Any earlier paymentTask is disposed first. "paid" starts watching the
                // subscription end date, "free" sets the label, and any other value stops there; a
                // null value throws NullPointerException.
                model3.dispose(model3.paymentTask);
                if (paymentMethod.equals("paid")) {
                    model3.paymentTask = model3.subscriptionField.observeSubscriptionEndDate().subscribe(new ActionCallback(model3, 3), new ErrorCallback(model3, 3));
                } else if (paymentMethod.equals("free")) {
                    model3.paymentLabel.set("Free");
                }
                break;
            default:
                PlayerViewModel model4 = (PlayerViewModel) target;
                Throwable exception = (Throwable) value;
                exception.printStackTrace();
                // After printing, the error becomes a false quality value.
                model4.qualityLiveAlias.postValue(false);
                break;


        }
    }
}
