/*
 * Changes no state for any result. Each one, whatever its value, produces a single debug line
 * under the MainActivity tag.
 */
package observers;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.a_2;

import com.bellarix.video.ui.MainActivity;

/** Result of the second launcher MainActivity registers (it keeps no handle to it): logged. */
public final class SecondaryResultHandler implements ActivityResultCallback<a_2> {
    public final MainActivity activity;

    public SecondaryResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(a_2 result) {
        // Concatenation prints result.a as it stands, so cancelled launches are logged as well.
        Log.d("MainActivity", "activity result " + result.a);
    }
}
