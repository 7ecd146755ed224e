package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under its host: the backend stand-in starts, then Robolectric creates the
 * Application named in the manifest, then the launcher activity is created, started and resumed,
 * and what its screen shows is printed (each visible view with its id and text).
 */
public final class Start {
    static final String APPLICATION = "com.bellarix.video.BellarixApplication";
    static final String LAUNCHER = "com.bellarix.video.ui.MainActivity";

    public static void main(String[] args) {
        for (String name : new String[] {APPLICATION, LAUNCHER}) {
            try {
                Class.forName(name, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet: the app can't start.");
                System.exit(1);
            }
        }
        startBackend();
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The backend stand-in (stubs/backend) the app calls, started before the app. */
    static void startBackend() {
        try {
            BackendServer.start();
        } catch (Exception e) {
            System.out.println("The backend stand-in did not start: " + e);
        }
    }

    /** Runs inside Robolectric's sandbox, where the app's classes live. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Launch {
        @Test
        public void launch() throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("Screen of " + activity.getClass().getName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
