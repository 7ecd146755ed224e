/*
 * Handles a delete key press on the fifth PIN field: it clears that field and moves focus back to
 * the fourth.
 */
package app.form;

import android.view.KeyEvent;
import android.view.View;

/**
 * Clears the fifth digit on delete and moves focus to the fourth.
 */
public final class PinBackspaceListener5 implements View.OnKeyListener {
    public final PinEntryController controller;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            controller.digit5.setText("");
            this.controller.digit4.requestFocus();
        }

        // Returns false, which leaves the event unconsumed for the field's normal delete handling.
        return false;
    }

    public PinBackspaceListener5(PinEntryController controller) {
        super();
        this.controller = controller;
    }
}
