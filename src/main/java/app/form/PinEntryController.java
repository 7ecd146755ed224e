/*
 * Drives a five-field PIN entry. Each text-change handler stores the first character typed, moves
 * focus forward and recomputes the complete flag. Backspace listeners on fields two to five clear
 * their own field and step focus back. The complete flag is worked out from the fields' current
 * lengths, not from the stored digit array.
 */
package app.form;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import app.binding.OtpFormBinding;

import java.util.Arrays;

public final class PinEntryController {
    /**
     * One slot per field, filled with '0' by the constructor. The change handlers write slots 0 to
     * 3.
     */
    public char[] digits = new char[5];
    public ObservableBoolean filled = new ObservableBoolean(false);
    public ObservableBoolean complete = new ObservableBoolean(false);
    public OtpFormBinding binding;
    public EditText digit1;
    public EditText digit2;
    public EditText digit3;
    public EditText digit4;
    public EditText digit5;

    public PinEntryController(OtpFormBinding binding) {
        this.binding = binding;
        this.digit1 = this.binding.firstInput;
        this.digit2 = this.binding.secondInput;
        this.digit3 = this.binding.thirdInput;
        this.digit4 = this.binding.fourthInput;
        this.digit5 = this.binding.fifthInput;
        // The first field gets no backspace listener because there is no earlier field to move
        // back to.
        digit5.setOnKeyListener(new PinBackspaceListener5(this));
        digit4.setOnKeyListener(new PinBackspaceListener4(this));
        digit3.setOnKeyListener(new PinBackspaceListener3(this));
        digit2.setOnKeyListener(new PinBackspaceListener2(this));
        Button submitBtn = binding.verifyButton;
        Arrays.fill(digits, '0');


    }

    /**
     * Any non-empty text stores its first character and moves focus to the next field. Complete
     * turns true once all five fields hold a digit. Emptying a field changes neither the stored
     * digit nor the flags.
     */
    public final void onFirstDigitChanged(Editable s) {
        if (s.toString().length() >= 1) {
            this.digit2.requestFocus();
            this.digits[0] = s.charAt(0);
            // Checks the text in all five fields. For example, typing '7' into field one with the
            // other fields empty stores '7' and sets the flag false.
            this.complete.set(allTyped());
        }
    }

    public final void onSecondDigitChanged(Editable s) {
        if (s.toString().length() >= 1) {
            this.digit3.requestFocus();
            this.digits[1] = s.charAt(0);
            this.complete.set(allTyped());
        }
    }

    public final void onThirdDigitChanged(Editable s) {
        if (s.toString().length() >= 1) {
            this.digit4.requestFocus();
            this.digits[2] = s.charAt(0);
            this.complete.set(allTyped());
        }
    }

    public final void onFourthDigitChanged(Editable s) {
        if (s.toString().length() >= 1) {
            this.digit5.requestFocus();
            this.digits[3] = s.charAt(0);
            this.complete.set(allTyped());
        }
    }

    /**
     * A field counts as filled when it has any text. Clearing one field therefore makes the result
     * false again.
     */
    public final boolean allTyped() {
        return digit1.length() > 0 && digit2.length() > 0 && digit3.length() > 0
                && digit4.length() > 0 && digit5.length() > 0;
    }
}
