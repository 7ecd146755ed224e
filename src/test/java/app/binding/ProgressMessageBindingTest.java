/*
 * Robolectric test that inflates the confirmation layout into a parent already set as the
 * activity's content, binds a fresh VerifyViewModel, and reads the timer view both before and
 * after the model's timerText changes.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.bellarix.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.viewmodel.VerifyViewModel;

/**
 * The confirmation screen inflated through DataBindingUtil shows the timer text its view model
 * holds and follows it when it changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressMessageBindingTest {

    @Test
    public void theTimerTextFollowsTheViewModel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Passing true attaches the inflated view to parent, so the binding's views live in the
        // activity's window.
        ProgressMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_confirmation_layout, parent, true);
        VerifyViewModel viewModel = new VerifyViewModel(null);

        binding.setViewModel(viewModel);
        // Without a lifecycle owner a data binding does not observe LiveData such as timerText, so
        // later setValue calls would never reach the view.
        binding.setLifecycleOwner(activity);
        // Idling the main looper runs the pending bind before the first read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", binding.timerText.getText().toString());

        // setValue changes only the model; the view follows once the looper runs the rebind.
        viewModel.timerText.setValue("9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9", binding.timerText.getText().toString());
    }
}
