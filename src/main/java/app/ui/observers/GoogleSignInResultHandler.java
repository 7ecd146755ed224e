/*
 * Turns the Google sign-in activity result into a task and, on success, signs the account up with
 * the backend through the login fragment's view model. On failure it shows a toast instead. The
 * status and account extras in the intent are combined into a result holder: an account means
 * success, while a missing intent, or a missing account with no status, means an internal error.
 * The account's fields, its photo URL and the device id are then passed to signUp with the
 * provider "google".
 */
package app.ui.observers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.util2.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInResultHandler implements androidx.activity.result.b_2 {
  public final LoginFragment2 fragment;

  public GoogleSignInResultHandler(LoginFragment2 signInFragment) {
    this.fragment = signInFragment;
  }

  @Override
  public final void c(Object obj) {
    Intent data = ((androidx.activity.result.a_2) obj).b;
    sc.a_2 signInLogger = zb.m_2.a;
    yb.b_2 signInResult;
    // A missing result intent is treated as an internal error.
    if (data == null) {
      signInResult = new yb.b_2(null, Status.RESULT_INTERNAL_ERROR);
    } else {
      Status status = (Status) data.getParcelableExtra("googleSignInStatus");
      GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
      if (account == null) {
        // Without an account, the reported status is kept; it falls back to an internal error when
        // the status is absent.
        signInResult = new yb.b_2(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
      } else {
        signInResult = new yb.b_2(account, Status.RESULT_SUCCESS);
      }
    }
    GoogleSignInAccount googleSignInAccount = signInResult.b;
    // Success needs both a success status and a non-null account. Otherwise the task is built
    // already failed, with an ApiException that wraps the status.
    td.d0_2<GoogleSignInAccount> task = signInResult.a.isSuccess() && googleSignInAccount != null ? Tasks.d(googleSignInAccount) : Tasks.c(new ApiException(signInResult.a));
    LoginFragment2 signInFragment = this.fragment;
    String tag = LoginFragment2.TAG;
    signInFragment.getClass();
    try {
      GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) task.o(ApiException.class);
      String str = googleSignInAccount2.e;
      String str2 = googleSignInAccount2.d;
      String token = googleSignInAccount2.b;
      Uri uri = googleSignInAccount2.f;
      AppUtils.detectCountry(signInFragment.activity);
      // The photo URL is passed only when URLUtil accepts it as valid; otherwise null is passed.
      // The last argument is the device's ANDROID_ID from Settings.Secure.
      signInFragment.viewModel13.signUp(str, str2, (uri == null || !URLUtil.isValidUrl(uri.toString())) ? null : googleSignInAccount2.f.toString(), "google", token, Settings.Secure.getString(signInFragment.activity.getContentResolver(), "android_id"));
    } catch (ApiException e) {
      e.printStackTrace();
      // The toast text appends the exception's string form directly after "SignIn Failed".
      Toast.makeText(signInFragment.getContext(), "SignIn Failed" + e.toString(), Toast.LENGTH_SHORT).show();
    }
  }
}
