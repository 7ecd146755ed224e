/*
 * Signs a user into the test backend and opens MoreActivity with action 5. It fills the support
 * form that CustomerSupportFragment exposes as an AccountFormBinding, picks an issue type through
 * the dropdown's click listener, and submits. It then waits until the backend holds exactly one
 * ticket and checks that ticket's issueType and description. The form's passwordInput field is the
 * one that carries the description text.
 */
package com.bellarix.video.ui.fragment;

import static com.bellarix.video.SignedInUser.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import app.binding.AccountFormBinding;

import backend.TestBackend;

import com.bellarix.video.MoreActivity;
import com.bellarix.video.SignedInUser;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help and support (MoreActivity action 5): the form's ticket reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void ticketIsSentWithThePickedIssueType() throws Exception {
        SignedInUser.signIn(backend, "Ana", "ana@mail.example", "secret12");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("action", 5)).setup().get();
        CustomerSupportFragment support = (CustomerSupportFragment) more.getSupportFragmentManager().findFragmentByTag("helpAndSupport");
        // supportBinding is cast to AccountFormBinding, so the test throws ClassCastException if
        // the fragment holds a different binding type.
        AccountFormBinding form = (AccountFormBinding) support.supportBinding;

        form.nameInput.setText("Ana");
        form.emailInput.setText("ana@mail.example");
        form.phoneInput.setText("9876543210");
        form.passwordInput.setText("The video stops after a minute");
        // The dropdown's list hands the picked row to the form, as its popup does.
        ListView issues = new ListView(more);
        issues.setAdapter(support.issueTypeInput.getAdapter());
        // Position 1 and id 1 select the adapter's second row, which the assertion below expects
        // to be "video not playing"; no row view exists, so null is passed for it.
        support.issueTypeInput.getOnItemClickListener().onItemClick(issues, null, 1, 1);
        form.submitButton.performClick();

        // The ticket reaches the backend asynchronously, so the test waits for exactly one before
        // reading index 0.
        until(() -> backend.server.supportTickets().size() == 1);
        JsonObject ticket = backend.server.supportTickets().get(0);
        assertEquals("video not playing", ticket.get("issueType").getAsString());
        assertEquals("The video stops after a minute", ticket.get("description").getAsString());
    }
}
