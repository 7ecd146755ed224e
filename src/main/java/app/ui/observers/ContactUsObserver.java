/*
 * Opens the contact page through an implicit VIEW intent when a true event arrives.
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.PriceFragment;

import app.util.event.Event;

public final class ContactUsObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        PriceFragment priceFragment = this.fragment;
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            priceFragment.getClass();
            // The intent names no component, so startActivity resolves it to whichever installed
            // app handles that URI. Null or false content skips the launch entirely.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://vendor.example/page/contact-us"));
            priceFragment.startActivity(intent);
        }
    }

    public ContactUsObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
