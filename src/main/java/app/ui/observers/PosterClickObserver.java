/*
 * Turns a poster click event into navigation after logging a click_poster analytics event with the
 * product name. A "Content" product opens its https source with ACTION_VIEW, or otherwise opens
 * DetailActivity with its link as contentId. Any other type opens its source with ACTION_VIEW if a
 * source is present. The chosen intent starts for a result with request code 1001.
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellarix.video.DetailActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

import app.model.ProductItem;
import app.util.event.Event;

public final class PosterClickObserver implements Observer<Event<ProductItem>>
{
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Event<ProductItem> event)
    {
        ProductItem product = event.getContentIfNotHandled();

        if (product != null)
        {
            Intent intent = null;
            Bundle itemBundle = new Bundle();
            itemBundle.putString("name", product.name);
            FirebaseAnalytics.getInstance(fragment.activity).a(itemBundle, "click_poster");

            // type must be non-null here.
            if (product.type.equals("Content"))
            {
                if ((product.source != null) && product.source.startsWith("https://"))
                {
                    intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(product.source));
                }

                else
                {
                    intent = new Intent(fragment.activity, DetailActivity.class);
                    intent.putExtra("contentId", product.link);
                }
            }

            else
            {
                // There is no https check in this branch. A poster without a source opens
                // nothing.
                if (product.source == null)
                {
                    return;
                }
                intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(product.source));
            }
            // redirect to the intent
            fragment.startActivityForResult(intent, 1001);
        }

        return;
    }
    public PosterClickObserver(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
