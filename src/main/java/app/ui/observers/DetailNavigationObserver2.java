/*
 * Opens DetailActivity for the search result carried by each unhandled event, passing the entity
 * as the "contentEntity" extra after calling CryptoUtils.logSelectContent with its category name
 * and title; null content does nothing.
 */
package app.ui.observers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bellarix.video.DetailActivity;

import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.util.event.Event;

/**
 * Opens the detail screen when a contentEntity is selected
 * from the list of search results
 */
public final class DetailNavigationObserver2 implements Observer {
  public final SearchFragment host;

  public DetailNavigationObserver2(SearchFragment host) {
    this.host = host;
  }

  @Override
  public void onChanged(final Object t) {
    ContentEntity contentEntity=((Event<ContentEntity>)t).getContentIfNotHandled();
    if(contentEntity!=null){
      androidx.appcompat.app.AppCompatActivity context= this.host.activity;
      String p= contentEntity.categoryName;
      final String p_2= contentEntity.title;
      CryptoUtils.logSelectContent(context,p,p_2);
      final Intent intent=new Intent(this.host.activity, DetailActivity.class);
      // With CLEAR_TOP, an instance of DetailActivity already in the task is brought forward and
      // the activities above it are cleared, instead of a new copy being stacked on top.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("contentEntity", contentEntity);
      this.host.startActivity(intent);
    }
  }
}
