/*
 * Routes More-screen menu selections delivered as one-shot Integer Events. Most codes pass
 * straight through to launchMoreActivity with the same number. Code 3 requires a login, code 7
 * opens login, and code 8 signs out of Google sign-in and the social login manager, then resets
 * the stored session and the profile's observable flags. Unlisted codes and already-handled events
 * do nothing.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.login.SocialLoginManager;
import app.util.event.Event;
import app.viewmodel.ProfileViewModel;
import com.bellarix.video.ui.fragment.MoreFragment;

public final class MoreMenuObserver implements Observer {
    public final MoreFragment moreFragment;

    public MoreMenuObserver(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The payload must be an Integer, or this cast fails.
        Integer menu = (Integer)((Event) o).getContentIfNotHandled();
        if (menu != null) {
            switch (menu) {
                case 1:
                    moreFragment.launchMoreActivity(1);
                    break;
                case 2:
                    moreFragment.launchMoreActivity(2);
                    break;
                case 3:
                    // Logged-in users open the section, others are sent to login
                    if (moreFragment.viewModel2.isLoggedIn.get()) {
                        moreFragment.launchMoreActivity(3);
                    } else {
                        moreFragment.launchLogin();
                    }
                    break;
                case 4:
                    moreFragment.launchMoreActivity(4);
                    break;
                case 5:
                    moreFragment.launchMoreActivity(5);
                    break;
                case 6:
                    moreFragment.launchMoreActivity(6);
                    break;
                case 7:
                    moreFragment.launchLogin();
                    break;
                case 8: {
                    new SignOutCallback();
                    Context context = moreFragment.getContext();
                    // The Google sign-out completes asynchronously through LogoutListener, which
                    // needs the fragment's context to be an Activity. The steps below run
                    // immediately without waiting for it.
                    moreFragment.googleSignInClient.signOut().addOnCompleteListener((Activity) context, new LogoutListener(context));
                    Context toastContext = moreFragment.getContext();
                    SocialLoginManager.instanceHolder.getInstance().logOut();
                    Toast.makeText(toastContext, " log out Successful", Toast.LENGTH_SHORT).show();
                    // Session fields are cleared one by one, with the subscription set back to
                    // "free" and end date 0. The observable flags are updated last so bound UI
                    // shows the logged-out state.
                    ProfileViewModel profileViewModel = moreFragment.viewModel2;
                    profileViewModel.session.setLoggedIn(false);
                    profileViewModel.session.setLoginName(null);
                    profileViewModel.session.setIsUpgradable(false);
                    profileViewModel.session.setGoogleLogin(false);
                    profileViewModel.session.setUserId(null);
                    profileViewModel.session.setAccessToken(null);
                    profileViewModel.session.setSubscriptionType("free");
                    profileViewModel.session.setSubscriptionEndDate(0L);
                    profileViewModel.isLoggedIn.set(false);
                    profileViewModel.hasSubscription.set(false);
                    break;
                }
                case 13:
                    moreFragment.launchMoreActivity(13);
                    break;
                default:
                    break;
            }
        }
    }
}
