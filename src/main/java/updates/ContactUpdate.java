/*
 * Rx function that casts its input to q3.d_2, takes the q3.a_2 from its c method, passes the held
 * key and value to e, and returns q_2.d of that object.
 */
package updates;

import pp.q_2;

/** Writes one of the user's contact details (email, mobile, address) into the settings store. */
public final class ContactUpdate implements io.reactivex.functions.Function {
    public final q3.d_2.a_2<String> key;
    public final String value;

    public ContactUpdate(q3.d_2.a_2<String> key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        q3.a_2 edit = ((q3.d_2) o).c();
        edit.e(key, value);
        return q_2.d(edit);
    }
}
