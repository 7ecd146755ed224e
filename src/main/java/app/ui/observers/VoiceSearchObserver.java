/*
 * On a true event, launches the platform speech recognizer through the fragment's speechLauncher
 * with the free-form language model. The recognised text comes back through VoiceResultListener,
 * the callback registered with that launcher in SearchFragment.onCreate.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class VoiceSearchObserver implements Observer {
    public final SearchFragment searchFragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            SearchFragment searchFragment = this.searchFragment;
            searchFragment.getClass();
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            searchFragment.speechLauncher.launch(intent);
        }
    }

    public VoiceSearchObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
}
