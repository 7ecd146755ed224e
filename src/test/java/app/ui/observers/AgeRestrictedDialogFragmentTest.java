/*
 * Drives AgeRestrictedDialogFragment inside a bare AppCompatActivity and watches the
 * PlayerViewModel taken from that activity's ViewModelProvider. The assertions show that the
 * dialog posts its events to this same instance. show builds the dialog for an 18+ title with the
 * trailer flag set, and leaves it added and laid out.
 */
package app.ui.observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.model.ContentEntity;
import app.player.PlayerViewModel;

import com.bellarix.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The age-rating question before a rated title: confirming tells the details screen, through the
 * view model both share, to play the trailer or open the title; cancelling only closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AgeRestrictedDialogFragmentTest {

    /**
     * The contentEntity and trailer arguments decide what the dialog shows and which event a
     * confirmation sets. The ageGroup value is what the question text must contain.
     */
    private AgeRestrictedDialogFragment show(AppCompatActivity activity, boolean trailer) {
        ContentEntity content = new ContentEntity();
        content.ageGroup = "18+";
        Bundle arguments = new Bundle();
        arguments.putSerializable("contentEntity", content);
        arguments.putBoolean("trailer", trailer);
        AgeRestrictedDialogFragment dialog = new AgeRestrictedDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "age");
        // DialogFragment.show commits its transaction asynchronously, so idling here runs it and
        // getView is non-null on return.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmingATrailerPlaysItAndConfirmingATitleOpensIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The ViewModel is scoped to the activity, so the dialog and the test observe one
        // instance.
        PlayerViewModel shared = new ViewModelProvider(activity).get(PlayerViewModel.class);

        AgeRestrictedDialogFragment trailerDialog = show(activity, true);
        TextView question = trailerDialog.getView().findViewById(R.id.tv_text1);
        assertTrue(question.getText().toString().contains("18+"));
        // Despite its id, cancel_btn is the confirming button. With trailer true, clicking it sets
        // playbackIntent.
        trailerDialog.getView().findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getContentIfNotHandled returns the content only the first time. TRUE therefore means the
        // event was set and not yet consumed.
        assertEquals(Boolean.TRUE, shared.playbackIntent.getValue().getContentIfNotHandled());
        // A trailer confirmation must leave entitlementState untouched.
        assertNull(shared.entitlementState.getValue());
        assertFalse(trailerDialog.isAdded());

        // This second dialog has trailer false. No idle comes before the assertion, so the click
        // must set entitlementState synchronously.
        show(activity, false).getView().findViewById(R.id.cancel_btn).performClick();
        assertEquals(Boolean.TRUE, shared.entitlementState.getValue().getContentIfNotHandled());
    }

    @Test
    public void cancellingClosesWithoutAnEvent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayerViewModel shared = new ViewModelProvider(activity).get(PlayerViewModel.class);

        AgeRestrictedDialogFragment dialog = show(activity, true);
        // tv_text4 is the cancel action.
        dialog.getView().findViewById(R.id.tv_text4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        // Both LiveData stay null, so cancelling posts neither event.
        assertNull(shared.playbackIntent.getValue());
        assertNull(shared.entitlementState.getValue());
    }
}
