/*
 * Receives the speech recognizer's result. On RESULT_OK it writes the first recognised phrase into
 * the view model's searchQuery and runs search, so voice input ends the same way as a typed query.
 */
package app.ui.observers;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

public final class VoiceResultListener implements ActivityResultCallback {
    public final SearchFragment searchFragment;

    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        // A cancelled or failed recognition leaves the query unchanged.
        if (result.a == Activity.RESULT_OK) {
            SearchFragment searchFragment = this.searchFragment;
            // Only the first entry of the recognizer's results list is used; any other entries are
            // ignored.
            String str = result.b.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);
            searchFragment.viewModel15.searchQuery.e(str);
            searchFragment.viewModel15.search();
        }
    }

    public VoiceResultListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
}
