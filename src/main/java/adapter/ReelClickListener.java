/*
 * Opens a reel by id. The clicked view's tag holds the id, and a background thread loads the
 * matching content entity. The entity is posted to the view model's selectedReel as a one-time
 * event.
 */
package adapter;

import android.view.View;

import app.model.ContentEntity;
import app.util.event.Event;
import app.viewmodel.PurchaseViewModel;

public final class ReelClickListener implements View.OnClickListener {

    public final ReelsAdapter adapter;

    public ReelClickListener(final ReelsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Views without a tag are ignored; a tag that is not a String throws ClassCastException.
        if (tag == null) return;
        String reelId = (String) tag;

        new Thread(new Runnable() {
            @Override
            public void run() {
                PurchaseViewModel listener = adapter.listener;
                ContentEntity entity = listener.repository.database.contentDao.getById(reelId);
                listener.selectedReel.postValue(new Event<>(entity));
            }
        }).start();
    }
}
