/*
 * One consumer for two reads, split by kind. Kind 1 casts owner to MainActivity and posts to that
 * activity's BillingViewModel. Any other kind casts owner to BillingViewModel and posts the
 * Boolean value to dialogEvents.
 */
package handlers;

import com.bellarix.video.ui.MainActivity;

import app.util.event.Event;
import app.viewmodel.BillingViewModel;

import io.reactivex.functions.Consumer;

/**
 * Values MainActivity reads from the user's settings. Kind 1 (owner MainActivity): the signed-in
 * user's id for a plans link; a user that is there is shown the plans, anyone else is asked to
 * sign in first. Kind 2 (owner BillingViewModel): whether the parental lock is on, handed to the
 * activity's lock observer.
 */
public final class SuccessHandler implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public SuccessHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            BillingViewModel viewModel = ((MainActivity) owner).viewModel;
            String userId = (String) value;
            // Null and empty ids both count as signed out. For example, "" posts to flagEvents,
            // while "42" posts to toggleEvents.
            if (userId != null && !userId.isEmpty()) {
                // postValue lets this run off the main thread; LiveData delivers the event to
                // observers on the main thread.
                viewModel.toggleEvents.postValue(new Event<>(Boolean.TRUE));
            } else {
                viewModel.flagEvents.postValue(new Event<>(Boolean.TRUE));
            }
        } else {
            ((BillingViewModel) owner).dialogEvents.postValue(new Event<>((Boolean) value));
        }
    }
}
