/*
 * Holds a profile form's values as data-binding observables, so bound views and code read and
 * update the same fields. The text fields start as empty strings, while dob starts at a fixed long
 * value set in the constructor.
 */
package app.events;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

public final class ObservableProfile {

    public ObservableField<String> name = new ObservableField<>("");

    public ObservableField<String> email = new ObservableField<>("");

    public ObservableField<String> mobile = new ObservableField<>("");

    public ObservableField<String> address;

    /**
     * An ObservableLong, so it holds a primitive long rather than a boxed value.
     */
    public ObservableLong dob;

    /** The registration form's password and its confirmation, as typed. */
    public ObservableField<String> password = new ObservableField<>("");

    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * address and dob get their starting values here rather than at their declarations.
     */
    public ObservableProfile() {
        new ObservableField<>("");
        address = new ObservableField<>("");
        dob = new ObservableLong(946684800000L); // 2000-01-01 00:00 UTC
        new ObservableField<>(Long.valueOf(0L));
    }

}
