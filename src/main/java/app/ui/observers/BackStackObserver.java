/*
 * Pops the price fragment's host activity back stack once whenever a one-shot event carries a
 * non-null string. Only the string's presence matters: its value is never read.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.PriceFragment;

import app.util.event.Event;

public final class BackStackObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) ((Event) obj).getContent();
        if (str != null) {
            FragmentManager supportFragmentManager = this.fragment.activity.getSupportFragmentManager();
            supportFragmentManager.popBackStack();
        }
    }

    public BackStackObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
