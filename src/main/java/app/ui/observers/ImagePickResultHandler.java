/*
 * Handles a picker result for ProfileFragment: on RESULT_OK it opens the chosen URI through the
 * content resolver, decodes it into a Bitmap and stores that in the profile form's profileImage
 * field. Any other result code is ignored.
 */
package app.ui.observers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bellarix.video.ui.fragment.ProfileFragment;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ImagePickResultHandler implements ActivityResultCallback {
  public final ProfileFragment fragment;

  public ImagePickResultHandler(final ProfileFragment frag) {
    fragment = frag;
  }

  @Override
  public void onActivityResult(final Object result) {
    final ActivityResult handler = (ActivityResult) result;
    if (handler.getResultCode() == Activity.RESULT_OK) {
      try {
        // get uri
        final Uri imageUri = handler.getData().getData();
        handler.getData().getType();
        imageUri.toString();
        //get bitmap
        final InputStream imageStream =
            fragment.getActivity().getContentResolver().openInputStream(imageUri);
        // decodeStream returns null for data it cannot decode, so profileImage can be set to null.
        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
        fragment.viewModel4.form.profileImage.set(selectedImage);
      } catch (final FileNotFoundException e) {
        e.printStackTrace();
        Toast.makeText(fragment.getContext(), new StringBuilder().append("Something went wrong").append(e).toString(), Toast.LENGTH_LONG).show();
      }
    }
  }
}
