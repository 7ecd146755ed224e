/*
 * Opens a DatePickerDialog set to today when the RegistrationFragment's date-picker event carries
 * true; the fragment itself is the dialog's listener, so the chosen date arrives in its onDateSet.
 */
package app.ui.observers;

import android.app.DatePickerDialog;

import androidx.lifecycle.Observer;

import java.util.Calendar;

import app.util.event.Event;

public final class DatePickerObserver implements Observer {

    public final RegistrationFragment fragment;

    public DatePickerObserver(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<Boolean> event = (Event<Boolean>) o;
        final Boolean message = event.getContent();
        // A null or false payload does nothing.
        if (message != null && message) {
            RegistrationFragment context = this.fragment;
            final Calendar calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
            // passed through unchanged; Calendar.DATE is the day of the month.
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DATE);
            DatePickerDialog dialog = new DatePickerDialog(context.activity, context,
                    year, month, day);
            dialog.show();
        }
    }
}
