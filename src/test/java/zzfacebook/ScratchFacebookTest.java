package zzfacebook;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchFacebookTest {
    @Test
    public void scratch() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), app.progress.SdkContext.getApplicationContext());
        assertTrue(app.progress.d0_2.i());
        System.out.println("appId=" + l7.d0_2.b());
        final String[] seen = new String[1];
        new m8.z_2(m8.b0_2.j.a(), new l7.p_2<m8.d0_2>() {
            public void b(m8.d0_2 r) { seen[0] = "ok"; }
            public void a(l7.s_2 e) { seen[0] = e.getLocalizedMessage(); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.facebook.login.widget.LoginButton button = new com.facebook.login.widget.LoginButton(activity);
        button.setPermissions("email");
        assertSame(activity, button.getActivity());
        button.performClick();
        System.out.println("login=" + seen[0]);
        assertNotNull(seen[0]);
        final boolean[] tracked = new boolean[1];
        l7.h_2 tracker = new l7.h_2() { public void a(l7.a_2 t) { tracked[0] = true; } };
        tracker.b();
        assertTrue(tracker.c);
        final Object[] json = {"unset"};
        new l7.g0_2(null, "me", null, null, new l7.i0(o -> json[0] = o), 32).d();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        System.out.println("graph=" + json[0]);
        assertNull(json[0]);
    }
}
