/*
 * Each listener carries one fixed source id, so one binding can handle many buttons through a
 * single onSwitchCheckedChanged and tell them apart by that id.
 */
package app.callback;

import android.widget.CompoundButton;

/**
 * Data Binding's generated checked-change callback: a toggle of a bound compound button reaches
 * the binding's handler with the id of this listener.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeHandler {
        void onSwitchCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
    }

    private final CheckedChangeHandler handler;
    private final int sourceId;

    public CheckedChangeListener(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Called for every change of the button's state, including changes made from code through
        // setChecked.
        handler.onSwitchCheckedChanged(sourceId, button, isChecked);
    }
}
