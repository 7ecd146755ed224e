/*
 * A text view that shows a reminder state. setActive switches both its selected state and its
 * label, and construction starts it inactive.
 */
package com.bellarix.video.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellarix.video.R;

/**
 * The notify-me switch of an upcoming title: active once the user has asked to be told when the
 * title comes out (shown selected, with "Reminder set"), inactive otherwise ("Notify me").
 */
public class UpcomingNotificationButton extends AppCompatTextView {
    public UpcomingNotificationButton(Context context) {
        this(context, null);
    }

    public UpcomingNotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setActive(false);
    }

    /**
     * Both are set in one call, so callers of this method cannot leave the selection and the label
     * out of step.
     */
    public void setActive(boolean active) {
        setSelected(active);
        setText(active ? R.string.upcoming_reminder_set : R.string.upcoming_notify_me);
    }
}
