/*
 * Launches the system image picker through the ProfileFragment's launcher when a Boolean true
 * event arrives; the result goes to whatever callback that launcher was registered with.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.ui.fragment.ProfileFragment;

public final class ImagePickObserver implements Observer {
  public final ProfileFragment fragment;

  public ImagePickObserver(final ProfileFragment frag) {
    fragment = frag;
  }

  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    final Boolean flag = (Boolean) event.getContent();
    if (flag != null && flag) {
      final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
      photoPickerIntent.setType("image/*");
      fragment.launcher.launch(photoPickerIntent);
    }
  }
}
