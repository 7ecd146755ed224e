/*
 * Toggles the like on a reel when its like control is clicked. The reel comes from the view's tag.
 * If the view model's isBusy flag is set, a like-update request runs through RxJava, with its
 * results and errors going to the view model's consumers. Otherwise a login-required event is
 * raised.
 */
package adapter;

import android.view.View;

import app.model.ReelsEntity;
import app.repository.ReelsRepository;
import app.repository.UpdateLikesRequest;
import app.util.event.Event;
import app.viewmodel.ErrorConsumer3;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.StateResultConsumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class PlayClickListener implements View.OnClickListener {

    public final ReelsAdapter adapter;

    public PlayClickListener(final ReelsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ReelsEntity tag = (ReelsEntity) view.getTag();
        final PurchaseViewModel listener = adapter.listener;
        String reelId = tag.id;

        // The requested state is the opposite of the current one: a liked reel sends false, an
        // unliked one true.
        boolean status = !tag.isUserLiked;
        if (listener.isBusy.get()) {
            listener.loading.postValue(Boolean.TRUE);
            ReelsRepository repository = listener.repository;
            String profileId = listener.lastQuery;
            // The new subscription is kept in likeTask; BUFFER keeps every emitted item until the
            // subscriber takes it.
            listener.likeTask = Flowable.create(new UpdateLikesRequest(repository, reelId, status, profileId), BackpressureStrategy.BUFFER)
                    .subscribe(new StateResultConsumer(listener), new ErrorConsumer3(listener));
        } else {
            // liking requires a signed-in user
            listener.loginRequired.setValue(new Event<>(Boolean.TRUE));
        }
    }
}
