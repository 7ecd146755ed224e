/*
 * Maps integer result codes from a BaseFragment's code feed to toast messages taken from string
 * resources. Code 1002 also opens LoginActivity with the session-expired text attached.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.R;
import com.bellarix.video.ui.LoginActivity;

public final class ErrorCodeObserver implements Observer {
  public final BaseFragment fragment;

  public ErrorCodeObserver(final BaseFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object value) {
    final Event event = (Event) value;
    final Integer content = (Integer) event.getContent();
    final BaseFragment baseFragment = fragment;
    // Null content, and any code not listed, such as 1003, produces no toast.
    if (content != null) {
      switch (content) {
        case 1002:
          baseFragment.showToast(baseFragment.getString(R.string.session_expired));
          // The intent is built from the fragment's activity field, which is null outside attach
          // to detach.
          final Intent intent =
              new Intent(baseFragment.activity, LoginActivity.class);
          // The extra's key itself comes from the reason string resource, so the login screen has
          // to read it through the same resource.
          intent.putExtra(baseFragment.getString(R.string.reason),
              baseFragment.getString(R.string.session_expired));
          baseFragment.startActivity(intent);
          break;
        case 1000:
          baseFragment.showToast(baseFragment.getString(R.string.mandatory_details_missing));
          break;
        case 1004:
          baseFragment.showToast(baseFragment.getString(R.string.email_not_verified));
          break;
        case 1001:
          baseFragment.showToast(baseFragment.getString(R.string.user_registered));
          break;

        case 1010:
          baseFragment.showToast(baseFragment.getString(R.string.user_banned));
          break;

        case 1006:
          baseFragment.showToast(baseFragment.getString(R.string.user_reset_password));
          break;

        case 1008:
          baseFragment.showToast(baseFragment.getString(R.string.unknown_error));
          break;
        default:
          break;
      }
    }
  }
}
