/*
 * Handles a delete key press on the fourth PIN field: it clears that field and moves focus back to
 * the third.
 */
package app.form;

import android.view.KeyEvent;
import android.view.View;

/**
 * Clears the fourth digit on delete and moves focus to the third.
 */
public final class PinBackspaceListener4 implements View.OnKeyListener {
    public final PinEntryController controller;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            controller.digit4.setText("");
            this.controller.digit3.requestFocus();
        }

        // Returns false so the key event also reaches the field's own handling.
        return false;
    }

    public PinBackspaceListener4(PinEntryController controller) {
        super();
        this.controller =  controller;
    }
}
