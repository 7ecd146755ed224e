/*
 * Checks the quality dialog against a real player. Once the player has prepared one episode,
 * createDialog lists Auto plus that episode's single track, and choosing the track and pressing OK
 * stores index 0 in the selector's parameters and fires the dismiss listener. A dialog rebuilt by
 * the fragment manager after recreation closes itself.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.playback.b1_2;
import app.playback.x1_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackDialogsTest {

    @Test
    public void qualityDialogOpensFromThePlayersTrackInfo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        hb.c_2 trackSelector = new hb.c_2(activity);
        x1_2 player = newPlayer(trackSelector);
        // createDialog reads its mapping from trackSelector.c, which stays null until the player
        // has prepared media; a dialog made now would list only Auto.
        assertNull(trackSelector.c);
        ArrayList<b1_2> playlist = new ArrayList<>();
        playlist.add(episode("e1", "Pilot"));
        player.k(playlist, 0, 0);
        player.y();
        // Preparation completes through posted main-looper work, so the looper is drained before
        // the mapping is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(trackSelector.c);
        // Renderer 0 carries the type value that createDialog filters on, so its tracks get
        // listed.
        assertEquals(2, trackSelector.c.b[0]);

        boolean[] dismissed = {false};
        TrackDialogs dialog = TrackDialogs.createDialog(trackSelector, (DialogInterface d) -> dismissed[0] = true);
        dialog.show(activity.getSupportFragmentManager(), null);
        // Runs the show transaction now, so onCreateDialog has built the AlertDialog before
        // getDialog is read.
        activity.getSupportFragmentManager().executePendingTransactions();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        ListView choices = shown.getListView();
        // Two rows: slot 0 is Auto and slot 1 the only track. Its label skipped the height and
        // bitrate branches of label() and came from the format's label or id.
        assertEquals(2, choices.getCount());
        assertEquals("Pilot", choices.getItemAtPosition(1));
        // Clicking row 1 sets checkedItem to 1. OK then runs apply, which stores 1 - 1 = 0 as
        // selectedVideoTrack, and the button's dismissal reaches the listener.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, trackSelector.b.selectedVideoTrack);
        assertTrue(dismissed[0]);
        assertEquals(0, ((hb.c_2.c_3) player.V()).selectedVideoTrack);
        // The choice survives a round trip through the parameters' bundle form.
        assertEquals(0, hb.c_2.c_3.j2.d(trackSelector.b.toBundle()).selectedVideoTrack);
    }

    @Test
    public void aRecreatedScreenClosesTheQualityDialogItCannotFill() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The listener is null here, which onDismiss checks for.
        TrackDialogs.createDialog(new hb.c_2(screen.get()), null).show(screen.get().getSupportFragmentManager(), null);
        screen.get().getSupportFragmentManager().executePendingTransactions();

        // Recreation rebuilds the fragment with no selector or labels, so its onCreate dismisses
        // it and no fragment is left.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Built the way the player activities build theirs. */
    static x1_2 newPlayer(hb.c_2 trackSelector) {
        Application context = RuntimeEnvironment.getApplication();
        app.playback.a0_2 builder = new app.playback.a0_2(context);
        j9.n_2 renderersFactory = new j9.n_2(context);
        renderersFactory.c = 2;
        builder.c = new j9.u_2(renderersFactory);
        builder.d = new app.playback.v_2(new oa.m_2(new app.download.TrailerSourceFactory()));
        builder.e = new j9.r_2(trackSelector);
        builder.s = true;
        return new x1_2(builder);
    }

    static b1_2 episode(String id, String name) {
        app.playback.c1_2.a_2 metadata = new app.playback.c1_2.a_2();
        metadata.a = name;
        metadata.q = Boolean.TRUE;
        app.playback.b1_2.a_2 item = new app.playback.b1_2.a_2();
        item.c("https://cdn.example/" + id + "/playlist.m3u8");
        item.a = id;
        item.j = new app.playback.c1_2(metadata);
        item.c = "application/x-mpegURL";
        return item.a();
    }
}
