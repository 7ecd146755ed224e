/*
 * Adapts a RadioGroup's checked-change callback to a CheckedHandler, forwarding the group and the
 * checked id unchanged on every change.
 */
package app.listeners;

import android.widget.RadioGroup;

/**
 * The checked-change listener of a bound radio group: hands the binding the id of the checked
 * button.
 */
public class CheckedListener implements RadioGroup.OnCheckedChangeListener {

    public interface CheckedHandler {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    private final CheckedHandler handler;

    public CheckedListener(CheckedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A null handler from the constructor makes every change throw NullPointerException.
        handler.onCheckedChanged(group, checkedId);
    }
}
