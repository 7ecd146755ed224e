/*
 * Opens the landscape player activity for a trailer when its row is tapped. The extras mark the
 * launch as a trailer, with episodeIndex and seasonIndex -1, position 0, no season and the
 * captured ContentEntity. Before the launch, the Context, which must be a ProgressCallback,
 * receives onFinished. FLAG_ACTIVITY_SINGLE_TOP makes an instance already at the top of the task
 * receive the intent instead of a new instance being created.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.callback.ProgressCallback;
import app.model.ContentEntity;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

public class TrailerClickListener implements View.OnClickListener {

    public final ContentEntity trailer;
    public final TrailerAdapter.TrailerViewHolder holder;

    public TrailerClickListener(TrailerAdapter.TrailerViewHolder holder, ContentEntity trailer) {
        this.holder = holder;
        this.trailer = trailer;
    }

    @Override
    public void onClick(View v) {

        Integer index = (Integer) v.getTag();
        Context context = holder.contextRef.get();
        // Without a live Context no bundle is built and nothing is launched.
        if (null != context) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTrailer", true);
            bundle.putInt("episodeIndex", -1);
            bundle.putInt("seasonIndex", -1);
            bundle.putSerializable("position", 0);

            // When trailer is null, the bundle carries no content extra at all.
            if (null != trailer) {
                bundle.putSerializable("content", trailer);
            }
            bundle.putSerializable("season", null);
            Intent intent = new Intent(context, LandscapePlayerAndCastPayerActivity.class);
            intent.putExtras(bundle);
            // This throws ClassCastException if the Context does not implement ProgressCallback,
            // and no activity is started.
            ProgressCallback activity = (ProgressCallback) context;
            activity.onFinished();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }
}
