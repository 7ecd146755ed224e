/*
 * Copies the "id", "name" and "email" values of a profile JSON response into owner.outer and shows
 * the name as a short toast. getString throws when a key is missing, so a missing email leaves id
 * and name set and skips the toast.
 */
package app.ui.observers;

import android.widget.Toast;

import app.progress.ProfileRequest;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoCallback implements ProfileRequest.ResponseListener {
  public final Owner owner;

  public UserInfoCallback(final Owner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onResponse(final JSONObject response) {
    try {
      owner.outer.facebookId = response.getString("id");
      owner.outer.userName = response.getString("name");
      owner.outer.userEmail = response.getString("email");
      Toast.makeText(owner.outer.getContext(), owner.outer.userName, Toast.LENGTH_SHORT).show();
    } catch (final JSONException e) {
      e.printStackTrace();
    }
  }
}
