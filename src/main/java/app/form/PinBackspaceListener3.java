/*
 * Handles a delete key press on the third PIN field: it clears that field and moves focus back to
 * the second.
 */
package app.form;

import android.view.KeyEvent;
import android.view.View;

/**
 * Clears the third digit on delete and moves focus to the second.
 */
public final class PinBackspaceListener3 implements View.OnKeyListener {
    public final PinEntryController controller;


    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            controller.digit3.setText("");
            this.controller.digit2.requestFocus();
        }

        // Returns false even after handling, so the field still gets the default delete
        // processing.
        return false;
    }

    public PinBackspaceListener3(PinEntryController controller) {
        super();
        this.controller = controller;
    }
}
