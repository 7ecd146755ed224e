/*
 * Forwards a tap on an episode row to the holder's Context, which is cast to ProgressCallback and
 * given the row position stored in the view tag.
 */
package adapter;

import android.content.Context;
import android.view.View;

import app.callback.ProgressCallback;

public class EpisodeClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer index = (Integer) v.getTag();
        Context context = holder.contextRef.get();
        // Nothing happens once the weakly held Context has been collected.
        if (null != context) {
            ProgressCallback activity = (ProgressCallback) context;
            activity.onProgress(index);
        }
    }
}
