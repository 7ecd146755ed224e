/*
 * Observer on the view model's dialog events that sends the user to the login screen when an
 * unhandled true flag arrives. It starts the screen for a result with request code 4000, on behalf
 * of the fragment.
 */
package app.util.event;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bellarix.video.ui.LoginActivity;

public final class LoginRedirectObserver implements Observer {
    public final ReelsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) ((Event) value).getContentIfNotHandled();
        // Null and false are both ignored, so only a true flag navigates.
        if (it != null && it) {
            ReelsFragment reelsFragment = this.fragment;
            Bundle bundle = new Bundle();
            Intent intent = new Intent(reelsFragment.getContext(), LoginActivity.class);
            // The empty bundle adds no extras, which leaves action 7 as the only value passed to
            // the login screen.
            intent.putExtra("action", 7);
            intent.putExtras(bundle);
            reelsFragment.activity.startActivityFromFragment(reelsFragment, intent, 4000);
        }

    }

    public LoginRedirectObserver(ReelsFragment fragment) {
        this.fragment = fragment;
    }

}
