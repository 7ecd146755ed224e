package com.bellarix.video.ui;

import static com.bellarix.video.ui.LoginActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DownloadSettingsBinding;
import app.binding.OtpFormBinding;
import app.viewmodel.ContentViewModel;
import app.ui.observers.LoginFragment2;

import backend.TestBackend;

import com.bellarix.video.DetailActivity;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.ChangeVideoQuality;
import com.bellarix.video.ui.fragment.HomeFragment;
import com.bellarix.video.ui.fragment.PriceFragment;
import com.bellarix.video.ui.fragment.SettingsFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the first screen on a phone of 360 by 740 dp, laid out and drawn with native
 * graphics, touched as a finger does: each control a touch goes to has a size, lies on the screen
 * and is the view a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void eachTouchFromTheFirstScreenReachesItsControl() throws InterruptedException {
        host.Device.installDecoders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(() -> shown(main, "Lantern Street") != null);
        for (int tab : new int[] {R.id.upcoming, R.id.reels, R.id.search, R.id.more}) {
            touch(main.findViewById(tab));
            settle(() -> main.bottomNav.getSelectedItemId() == tab);
        }

        // More: Log in opens the phone form; its number field and button take a touch.
        touch(main.findViewById(R.id.tv_login));
        LoginActivity login = LoginActivityTest.start(shadowOf(main).getNextStartedActivityForResult().intent);
        OtpFormBinding form = ((LoginFragment2) LoginActivityTest.screen(login)).binding;
        touch(form.codeInput);
        touch(form.verifyButton);

        // More: Settings, whose video quality row opens its sheet; Cancel there closes it.
        touch(main.findViewById(R.id.tv_setting));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SettingsFragment settings = (SettingsFragment) more.getSupportFragmentManager().findFragmentByTag("settingsFragment");
        touch(((DownloadSettingsBinding) settings.binding.videoQualityRow).clickableLayout);
        ChangeVideoQuality sheet = (ChangeVideoQuality) settings.getChildFragmentManager().findFragmentByTag("changeVideoQuality");
        touch(sheet.getView().findViewById(R.id.cancel_btn));
        settle(() -> settings.getChildFragmentManager().findFragmentByTag("changeVideoQuality") == null);

        // Home: a title opens its details, an episode there (for a guest) the plans, whose support line dials.
        touch(main.findViewById(R.id.home));
        // Home reloads the catalogue and rebuilds its rails as it is stored: the title is touched
        // once the reload is over and its row stays the same.
        settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area) instanceof HomeFragment);
        ContentViewModel home = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.bottom_nav_area)).homeViewModel;
        settle(() -> home.subscription != null && home.subscription.isDisposed());
        View title = null;
        for (View now = shown(main, "Lantern Street"); now == null || now != title; now = shown(main, "Lantern Street")) {
            title = now;
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        touch(title);
        DetailActivity details = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView episodes = details.detailsFragment.episodesFragment.recyclerView;
        settle(() -> episodes.getChildCount() > 0);
        touch(episodes.getChildAt(0));
        Intent plans = shadowOf(details).getNextStartedActivity();
        assertEquals(3, plans.getIntExtra("action", 0));
        MoreActivity plansScreen = Robolectric.buildActivity(MoreActivity.class, plans).setup().get();
        touch(((PriceFragment) plansScreen.getSupportFragmentManager().findFragmentByTag("priceListFragment")).binding.titleText);
        assertEquals("tel", shadowOf(plansScreen).getNextStartedActivity().getData().getScheme());
    }

    /** The row or button that shows the text on the activity's screen, or null. */
    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.isClickable() && up.isShown()) {
                    return up;
                }
            }
        }
        return null;
    }

    /** A finger's tap at the middle of the control, after checking that it lands there. */
    private static void touch(View control) {
        String name = control.getClass().getSimpleName() + " "
                + (control.getId() == View.NO_ID ? "" : control.getResources().getResourceEntryName(control.getId()));
        settle(() -> control.isShown() && !control.isLayoutRequested());
        // A finger scrolls a list or page to bring the control in; nothing else moves it.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        assertTrue(name + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < screen.getWidth() && y < screen.getHeight());
        assertSame(name + " is covered", control, reached(screen, x, y));
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view a touch at x, y goes to: the top-most clickable one under it, as views hand touches down. */
    private static View reached(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                View reached = reached(child, x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() || view instanceof TextView && ((TextView) view).isTextSelectable() ? view : null;
    }
}
