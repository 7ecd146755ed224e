/*
 * Maps the stored PIN to the lock screen's step and title.
 */
package app.viewmodel;

import com.bellarix.video.R;

import io.reactivex.functions.Consumer;

/**
 * The stored security PIN on the lock screen: with none, the screen asks for a new one (step 1);
 * with one, it keeps it for the comparison and asks for it (step 3). postValue hands the steps to
 * the observers on the main thread.
 */
public final class SecurityPinConsumer implements Consumer<String> {
    public final PinLockViewModel viewModel;

    public SecurityPinConsumer(PinLockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String pin) {
        // A null PIN means none is stored; savedPin and titleLive are then left as they were.
        if (pin == null) {
            viewModel.stepLive.postValue(1);
        } else {
            viewModel.stepLive.postValue(3);
            // Kept so the PIN typed later can be compared with it.
            viewModel.savedPin = pin;
            // titleLive carries a string resource id, not text, so its observer must resolve it.
            viewModel.titleLive.postValue(R.string.authenticate_pin);
        }
    }
}
