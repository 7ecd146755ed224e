/*
 * Shares a content item from the details screen. It builds a plain-text share intent with a
 * message line and a link on the configured API host, and shows the system chooser. It then logs
 * two Firebase events: a generic "share" with method socialshare, and a "share_series" carrying
 * the title. A null payload skips all of this.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.model.ContentEntity;
import app.settings.AppConfigStore;
import app.util.event.Event;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellarix.video.ui.fragment.DetailsFragment;

public final class ShareContentObserver implements Observer {
  public final DetailsFragment fragment;

  public ShareContentObserver(DetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ContentEntity contentEntity = (ContentEntity) ((Event) obj).getContentIfNotHandled();
    if (contentEntity != null) {
      DetailsFragment detailsFragment = this.fragment;
      detailsFragment.getClass();
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      String string = AppConfigStore.getInstance(detailsFragment.activity).getApiHostname();
      String d = "Watch webseries " + contentEntity.title + " in StreamHub-Webseries and more.";
      String str = "https://" + string + "/content/share?id=" + contentEntity.id + "&s=" + "android" + "&t=" + detailsFragment.activity.getApplicationContext().getPackageName();
      intent.putExtra("android.intent.extra.SUBJECT", d);
      // The subject holds the message alone. The body appends the link after two spaces.
      intent.putExtra("android.intent.extra.TEXT", d + "  " + str);
      detailsFragment.startActivity(Intent.createChooser(intent, "Share Link"));
      AppCompatActivity shareActivity = detailsFragment.activity;
      String categoryName = contentEntity.categoryName;
      String title = contentEntity.title;
      Bundle bundle = new Bundle();
      bundle.putString("method", "socialshare");
      // The category name is reported as content_type and the title as item_id.
      bundle.putString("content_type", categoryName);
      bundle.putString("item_id", title);
      FirebaseAnalytics.getInstance(shareActivity).a(bundle, "share");
      AppCompatActivity seriesActivity = detailsFragment.activity;
      String seriesTitle = contentEntity.title;
      Bundle bundle2 = new Bundle();
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(seriesActivity);
      bundle2.putString("name", seriesTitle);
      firebaseAnalytics.a(bundle2, "share_series");
    }
  }
}
