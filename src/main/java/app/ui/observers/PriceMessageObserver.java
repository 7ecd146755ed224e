/*
 * Passes each string emitted by the observed LiveData to the fragment's showToast2; a non-string
 * value fails the cast.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.fragment.PriceFragment;

public final class PriceMessageObserver implements Observer {
    public final PriceFragment fragment;
    
    @Override
    public final void onChanged(Object o) {
        String content = (String) o;
        this.fragment.showToast2(content);
    }
    
    public PriceMessageObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}
