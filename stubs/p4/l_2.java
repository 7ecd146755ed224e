package p4;

import com.facebook.login.widget.LoginButton;

/**
 * Stand-in for the Facebook login button's UI-thread task that applies the fetched app settings
 * (c8.v_2) to the button, under its minified name. The settings only steer Facebook's tooltip,
 * which this stand-in does not show, so running it leaves the button as it is.
 */
public final class l_2 implements Runnable {
    public final int kind;
    public final LoginButton button;
    public final c8.v_2 settings;

    public l_2(int kind, LoginButton button, c8.v_2 settings) {
        this.kind = kind;
        this.button = button;
        this.settings = settings;
    }

    /**
     * Running this task leaves the button unchanged, whereas the login button's own settings task
     * shows or hides its tooltip as the fetched settings say.
     */
    @Override
    public void run() {
    }
}
