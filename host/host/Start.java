/*
 * Runs the app's launcher activity once inside Robolectric and prints the screen it settles on.
 * main first checks that both app classes resolve, then starts the backend and runs the nested
 * Launch class through JUnitCore, so that Robolectric's runner builds the sandbox. The process
 * exit code follows the JUnit result. Inside the sandbox, Launch installs the decoder, drives the
 * activity to resumed, and waits in settle until describe's fingerprint of the view tree stops
 * changing. Then print writes the visible tree.
 */
package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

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
                // The false initialize flag only checks that the class can be loaded, without
                // running its static initializers. This check uses the ordinary class loader,
                // before any sandbox exists.
                Class.forName(name, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet: the app can't start.");
                System.exit(1);
            }
        }
        // startBackend only prints a failure, so the launch still runs without a backend.
        startBackend();
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        // Exits with 0 only when Launch passed. Any failure, including an exception thrown from
        // launch, gives 1.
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
            // Must come before buildActivity, so that the codec list already holds the decoder
            // when the activity starts.
            Device.installDecoders();
            // setup drives the activity through create, start, postCreate, resume and visible
            // before get returns it.
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            settle(activity);
            System.out.println("Screen of " + activity.getClass().getName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Lets the app finish its start: the main looper runs (with its clock moved on, so delayed
     * work and layout passes happen) while the calls to the backend stand-in answer on their own
     * threads, until the screen has stayed the same for a second or ten seconds have passed.
     */
    static void settle(Activity activity) throws InterruptedException {
        // The empty starting value never equals a real fingerprint, because describe always
        // appends at least the decor view's class name. So the first pass always resets
        // stableSince.
        String last = "";
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 10_000;
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock on by 100 ms and runs whatever became due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // A real sleep gives the backend calls on other threads time to answer and post their
            // results back to the main looper.
            Thread.sleep(50);
            StringBuilder screen = new StringBuilder();
            describe(activity.getWindow().getDecorView(), screen);
            if (!screen.toString().equals(last)) {
                last = screen.toString();
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince >= 1_000) {
                return;
            }
        }
    }

    static void describe(View view, StringBuilder out) {
        // Each view adds its class, visibility and text, with '(' before each child. A change in
        // any of these, or in the number or order of children, gives a different string.
        out.append(view.getClass().getName()).append(view.getVisibility());
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out.append('('));
            }
        }
    }

    static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, even if some
        // descendants are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes getResourceEntryName throw, so the raw int id
                // is printed instead.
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
                // Each nesting level adds two spaces, so the output's indentation mirrors the view
                // tree.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
