/*
 * Takes a q3.d_2, gets an editor from its c, writes token under the settings' accessToken key, and
 * returns what q_2.d makes of that editor.
 */
package functions;

import app.settings.UserSettings;

import pp.q_2;

/** Writes the accessToken preference, for UserSettings.setAccessToken. */
public final class AccessTokenFunction implements io.reactivex.functions.Function {
    public final int kind;
    public final UserSettings settings;
    public final String token;

    public AccessTokenFunction(int kind, UserSettings settings, String token) {
        this.kind = kind;
        this.settings = settings;
        this.token = token;
    }

    @Override
    public Object apply(Object o) {
        // The write goes through the editor from c, not through the object passed in.
        q3.a_2 edit = ((q3.d_2) o).c();
        edit.e(settings.accessToken, token);
        return q_2.d(edit);
    }
}
