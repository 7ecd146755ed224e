package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.playback.b1_2;
import app.playback.c1_2;
import app.playback.o1_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastPlayerTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final ArrayList<String> availability = new ArrayList<>();

    @After
    public void forgetCastContext() {
        cc.b_2.reset();
    }

    private q9.g_2 castPlayer(cc.b_2 castContext) {
        q9.g_2 player = new q9.g_2(castContext, new CastTimelineProvider());
        player.j = new q9.n_2() {
            public void a() { availability.add("available"); }
            public void b() { availability.add("unavailable"); }
        };
        return player;
    }

    @Test
    public void withADeviceTheSessionLoadsTheQueueAndReportsItPlaying() {
        cc.b_2 castContext = cc.b_2.c(context);
        castContext.addDevice(new CastDevice("tv1", "Living room", "10.0.0.7", "Chromecast", "1.56", 8009));
        q9.g_2 player = castPlayer(castContext);
        ArrayList<CharSequence> titles = new ArrayList<>();
        player.S(new o1_2.d_2() {
            @Override
            public void A(c1_2 metadata) {
                titles.add(metadata.a);
            }
        });
        MediaRouteButton button = new MediaRouteButton(context);
        cc.a_2.b(context, button);
        assertEquals(View.VISIBLE, button.getVisibility());

        assertTrue(button.performClick());
        assertEquals("available", availability.get(0));
        assertEquals("Living room", castContext.b().c().k().d);

        ArrayList<b1_2> items = new ArrayList<>();
        items.add(app.playback.PlayerPlaylistTest.episode("e1", "Pilot"));
        items.add(app.playback.PlayerPlaylistTest.episode("e2", "Second"));
        player.k(items, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(player.n.isPlaying());
        assertTrue(player.I());
        assertEquals(2, player.n.getQueueItems().size());
        assertEquals(1, player.L());
        assertEquals("Second", titles.get(titles.size() - 1).toString());
        CastQueueManager queue = CastQueueManager.getInstance(context);
        assertTrue(queue.connected);
        assertEquals(1, queue.indexOf(queue.playback.index));

        button.performClick();
        assertNull(player.n);
        assertEquals("unavailable", availability.get(1));
    }

    @Test
    public void withoutADeviceCastingStaysOff() {
        cc.b_2 castContext = cc.b_2.c(context);
        q9.g_2 player = castPlayer(castContext);
        MediaRouteButton button = new MediaRouteButton(context);
        cc.a_2.b(context, button);

        assertEquals(View.GONE, button.getVisibility());
        assertFalse(button.performClick());
        assertNull(castContext.b().c());
        assertNull(player.n);
        assertTrue(availability.isEmpty());
    }
}
