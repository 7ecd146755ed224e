package app.settings;

import pp.q_2;

/**
 * A function that receives the current state of the UserSettings store
 * and simply sets a boolean attribute in the UserSettings store
 */
public final class FlagPrefWriter implements io.reactivex.functions.Function {

    public final UserSettings settings;
    // The boolean value to set on the provided attribute
    public final boolean value;
    // 0 writes isPhone, any other value writes notification
    public final int mode;

    public FlagPrefWriter(UserSettings settings, boolean value, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.value = value;
    }

    /**
     * Writes exactly one key per call; UserSettings passes 0 from markPhoneLogin and 1 from
     * setNotificationEnabled.
     */
    @Override
    public Object apply(Object o) {
        q3.d_2 actual = (q3.d_2) o;
        switch (mode) {
            case 0:
                q3.a_2 edit = actual.c();
                edit.e(settings.isPhone, value);
                return q_2.d(edit);
            // Every mode other than 0 lands here, so an unexpected mode writes the notification
            // key.
            default:
                q3.a_2 edit1 = actual.c();
                edit1.e(settings.notificationEnabled, value);
                return q_2.d(edit1);
        }
    }
}
