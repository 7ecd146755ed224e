/*
 * Observer on the view model's pending events that shares a reel. For each unhandled content
 * entity, it builds a plain-text send intent whose text is a share link carrying the entity id
 * plus platform and package tags. It then opens the system chooser.
 */
package app.util.event;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.model.ContentEntity;
import app.settings.AppConfigStore;

public final class ShareReelObserver implements Observer {
    public final ReelsFragment fragment;

    public final void onChanged(Object value) {
        ContentEntity content = (ContentEntity) ((Event) value).getContentIfNotHandled();
        // A null content, which comes from an event that has already been given out, shares
        // nothing.
        if (content != null) {
            Log.d("TAG", "reelsData shareReel contentEntity" + content);
            ReelsFragment reelsFragment = this.fragment;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The store returned here is not used in this method.
            AppConfigStore.getInstance(reelsFragment.activity);
            String id = content.id;
            intent.putExtra("android.intent.extra.TEXT", "https://streamly.example/content/share" + "?id=" + id + "&" + "s=android" + "&" + "t=com.streamly.video");
            // Wrapping the intent in createChooser shows the app picker titled Share Link on every
            // share, instead of going to a remembered default.
            reelsFragment.startActivity(Intent.createChooser(intent, "Share Link"));
        }

    }

    public ShareReelObserver(ReelsFragment fragment) {
        this.fragment = fragment;
    }
}
