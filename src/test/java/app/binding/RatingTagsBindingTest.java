/*
 * Robolectric test that builds a RatingTagsBinding directly over an inflated rating card that is
 * not yet attached, and then checks two things: which view becomes the root, and when the pending
 * bindings clear.
 */
package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.bellarix.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A binding built from its layout: mapBindings finds the root by its layout tag and the other
 * views by id, and the first pass of the bindings waits until the root is attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RatingTagsBindingTest {

    @Test
    public void theBindingMapsItsLayoutAndRebindsOnceAttached() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A null parent with attach false leaves the root detached from any window.
        View root = LayoutInflater.from(activity).inflate(R.layout.rating_card, null, false);

        RatingTagsBinding binding = new RatingTagsBinding(null, root);

        assertSame(root, binding.mRootLayout);
        // Once construction is done, the root must carry no tag, which is checked before any
        // looper work runs.
        assertNull(root.getTag());
        // Idling alone is not enough here: while the root stays detached the bindings remain
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.hasPendingBindings());
        // Attaching the root as content lets the deferred first pass run on the next idle.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
