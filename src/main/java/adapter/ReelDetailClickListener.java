/*
 * Loads the content entity whose id is in the clicked view's tag on a new thread, logs the id, and
 * posts the entity to the view model's detailReel as a one-time event.
 */
package adapter;

import android.util.Log;
import android.view.View;

import app.model.ContentEntity;
import app.util.event.Event;
import app.viewmodel.PurchaseViewModel;

public final class    ReelDetailClickListener implements View.OnClickListener {

    public final ReelsAdapter adapter;

    public ReelDetailClickListener(final ReelsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag == null ) return;
        String reelId = (String) tag;

        // The DAO call runs off the main thread, so the result goes out with postValue, the
        // LiveData call allowed from a background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PurchaseViewModel listener = adapter.listener;
                ContentEntity entity = listener.repository.database.contentDao.getById(reelId);
                Log.d("TAG", "reelsData openDetailScreen" + reelId);
                listener.detailReel.postValue(new Event<>(entity));
            }
        }).start();

    }
}
