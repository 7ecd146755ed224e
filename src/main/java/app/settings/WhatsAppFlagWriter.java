/*
 * Writes true under the isWhatsApp key, since the only constructor fixes enabled to true;
 * UserSettings.setWhatsAppLogin queues it without clearing the Lalten flag.
 */
package app.settings;

import pp.q_2;

public final class WhatsAppFlagWriter implements io.reactivex.functions.Function {

    public final UserSettings settings;
    public final boolean enabled;

    public WhatsAppFlagWriter(UserSettings settings) {
        this.settings = settings;
        this.enabled = true;
    }
    @Override public Object apply(Object o) {
        q3.d_2 actual = (q3.d_2) o;
        q3.a_2 edit = actual.c();
        edit.e(settings.isWhatsApp, enabled);
        return q_2.d(edit);
    }

}
