/*
 * Shows a short toast that reports whether the sign-out task succeeded, using task.r() as the
 * success check.
 */
package app.ui.observers;

import android.content.Context;
import android.widget.Toast;

public final class LogoutListener implements td.d_2<Void> {
  public final Context context;

  public LogoutListener(Context context) {
    this.context = context;
  }

  @Override
  public final void onComplete(td.i<Void> task) {
    Toast.makeText(this.context, task.r() ? " log out Successful" : " log out Failed", Toast.LENGTH_SHORT).show();
  }
}
