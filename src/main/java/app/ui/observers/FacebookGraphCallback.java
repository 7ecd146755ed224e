/*
 * Takes the JSON profile returned for a login token, copies id, name and email into
 * LoginFragment2's fields and shows the name in a toast, then calls signUp on the fragment's
 * SignUpViewModel with those fields, the provider string "facebook" and the device's ANDROID_ID.
 */
package app.ui.observers;

import android.provider.Settings;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;

public final class FacebookGraphCallback implements l7.g0_2.d_2 {
    public final LoginFragment2 loginFragment;
    public FacebookGraphCallback(LoginFragment2 loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void a(JSONObject object) {
        try {
            final LoginFragment2 context = loginFragment;
            // getString throws JSONException when id is absent; the catch then skips name, email
            // and the toast, but signUp below still runs with the earlier facebookId.
            context.facebookId = object.getString("id");
            // name and email are optional; when missing, the fields keep their prior values, ""
            // when the fragment was created.
            if (object.has("name")) {
                context.userName = object.getString("name");
            }
            if (object.has("email")) {
                context.userEmail = object.getString("email");
            }
            Toast.makeText(context.activity, context.userName, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtils.detectCountry(loginFragment.activity);
        String android_id = Settings.Secure.getString(loginFragment.activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        LoginFragment2 context = loginFragment;
        context.viewModel13.signUp(context.userName, context.userEmail, null, "facebook",
                context.facebookId, android_id);
    }
}
