package app.form;

import android.view.KeyEvent;
import android.view.View;

/**
 * Clears the second digit when delete is released and moves focus to the first.
 */
public final class PinBackspaceListener2 implements View.OnKeyListener {
    public final PinEntryController controller;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Unlike the later fields, this acts on key up and consumes only that event. Key down
        // returns false, so the field's own delete runs first.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
            controller.digit2.setText("");
            this.controller.digit1.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    public PinBackspaceListener2(PinEntryController controller) {
        super();
        this.controller = controller;
    }
}
