package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerPlaylistTest {

    /** Built the way the player activities build theirs. */
    public static x1_2 newPlayer(hb.c_2 trackSelector) {
        Application context = RuntimeEnvironment.getApplication();
        a0_2 builder = new a0_2(context);
        j9.n_2 renderersFactory = new j9.n_2(context);
        renderersFactory.c = 2;
        builder.c = new j9.u_2(renderersFactory);
        builder.d = new v_2(new oa.m_2(new app.download.TrailerSourceFactory()));
        builder.e = new j9.r_2(trackSelector);
        builder.s = true;
        return new x1_2(builder);
    }

    public static b1_2 episode(String id, String name) {
        c1_2.a_2 metadata = new c1_2.a_2();
        metadata.a = name;
        metadata.q = Boolean.TRUE;
        b1_2.a_2 item = new b1_2.a_2();
        item.c("https://cdn.example/" + id + "/playlist.m3u8");
        item.a = id;
        item.j = new c1_2(metadata);
        item.c = "application/x-mpegURL";
        return item.a();
    }

    @Test
    public void nextMovesToTheSecondEpisodeAndReportsItsTitle() {
        x1_2 player = newPlayer(new hb.c_2(RuntimeEnvironment.getApplication()));
        ArrayList<CharSequence> titles = new ArrayList<>();
        ArrayList<Integer> states = new ArrayList<>();
        player.S(new o1_2.d_2() {
            @Override
            public void A(c1_2 metadata) {
                titles.add(metadata.a);
            }

            @Override
            public void x(int state) {
                states.add(state);
            }
        });
        ArrayList<b1_2> playlist = new ArrayList<>();
        playlist.add(episode("e1", "Pilot"));
        playlist.add(episode("e2", "Second"));
        player.k(playlist, 0, 0);
        player.y();
        player.E(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.I());

        player.X();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, player.L());
        assertEquals("Second", titles.get(titles.size() - 1).toString());
        assertEquals(Integer.valueOf(3), states.get(states.size() - 1));
        player.X();
        assertEquals(1, player.L());
    }

    @Test
    public void insertAndRemoveKeepTheCurrentItem() {
        x1_2 player = newPlayer(new hb.c_2(RuntimeEnvironment.getApplication()));
        ArrayList<b1_2> playlist = new ArrayList<>();
        playlist.add(episode("e1", "One"));
        playlist.add(episode("e3", "Three"));
        player.k(playlist, 1, 5000);
        player.z(0, episode("e0", "Zero"));
        assertEquals(2, player.L());
        assertEquals("e3", player.currentItem().a);
        player.A(2);
        assertEquals("e0", player.playlist.get(0).a);
        assertEquals(0, player.c0());
    }
}
