/*
 * On any activity result, it waits 500 ms on the fragment's handler and then runs
 * DelayedRefreshRunnable, which reloads products. The result code and data are not read.
 */
package app.ui.observers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bellarix.video.ui.fragment.MoreFragment;

public final class MoreFragmentResultCallback implements ActivityResultCallback {
    public final MoreFragment fragment;
    
    @Override
    public final void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        // The delay is in milliseconds; the handler runs the runnable on its own looper's thread.
        this.fragment.handler.postDelayed(new DelayedRefreshRunnable(this), 500L);
    }
    
    public MoreFragmentResultCallback(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }
}
