/*
 * A PIN screen is driven by a step number. Step 1 takes a new PIN; step 2 takes it again and saves
 * it through the repository when both entries match. Step 3 compares an entry with savedPin and
 * returns to step 1 on a match. onClick reads the entry from pinField.a, passes "" to pinField.e,
 * and posts the step, a title string resource, or success and error Events that the screen
 * observes. The constructor starts a saved-PIN lookup, and onCleared releases its handle.
 */
package app.viewmodel;

import android.view.View;

import androidx.databinding.k_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.progress.CallbackAdapter;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;

import com.bellarix.video.R;

import io.reactivex.disposables.Disposable;

public final class PinLockViewModel extends ViewModel {

    // ══════════════════════════════════════════════════════════════════════════
    // 2. BACKING MUTABLELIVEDATA
    // ══════════════════════════════════════════════════════════════════════════

    public MutableLiveData<Event<Integer>> errorLive   = new MutableLiveData<>();
    /**
     * Receives Event 0 once a confirmed PIN has been handed to the repository.
     */
    public MutableLiveData<Event<Integer>> successLive = new MutableLiveData<>();
    /**
     * Starts at 1; onClick branches on 1, 2 and 3 and does nothing on Next for any other value.
     */
    public MutableLiveData<Integer>       stepLive    = new MutableLiveData<>(1);
    /**
     * Holds a string resource id: set_security_lock at first, then re_enter_pin or
     * re_enter_pin_not_match.
     */
    public MutableLiveData<Integer>      titleLive   = new MutableLiveData<>(R.string.set_security_lock);
    // The PIN screen toasts the wrong-PIN message it observes under this name (r_2, an Event).
    public MutableLiveData<Event<Integer>> pinStateLive = errorLive;
    /**
     * Same instance as successLive.
     */
    public MutableLiveData<Event<Integer>> unlockLive = successLive;

    // ══════════════════════════════════════════════════════════════════════════
    // 3. LIVEDATA FEEDS
    // ══════════════════════════════════════════════════════════════════════════

    public MutableLiveData<Event<Integer>> errorFeed   = errorLive;
    /**
     * Each Feed is the same object as its Live field, not a separate stream.
     */
    public MutableLiveData<Event<Integer>>      successFeed = successLive;
    public MutableLiveData<Integer>        stepFeed    = stepLive;
    public MutableLiveData<Integer>       titleFeed   = titleLive;

    // ══════════════════════════════════════════════════════════════════════════
    // 5. OBSERVABLE FIELD
    // ══════════════════════════════════════════════════════════════════════════

    public k_2<String> pinField = new k_2<>();
    /**
     * pinInput and passwordField are the same object as pinField, so a write through any of the
     * three names is seen by all.
     */
    public k_2<String> pinInput = pinField;
    public k_2<String> passwordField = pinField;

    // ══════════════════════════════════════════════════════════════════════════
    // 6. STATE
    // ══════════════════════════════════════════════════════════════════════════

    public String firstPin  = "";
    public String confirmPin = "";
    /**
     * Starts null and is read only in step 3.
     */
    public String savedPin  = null;

    // ══════════════════════════════════════════════════════════════════════════
    // 7. CONSTRUCTOR
    // ══════════════════════════════════════════════════════════════════════════

    public PinLockViewModel(ResultCallbackHolder callbackHolder) {
        // The holder passed in must be a UserApiDelegate; any other ResultCallbackHolder throws
        // ClassCastException here.
        this.repository = (UserApiDelegate) callbackHolder;
        // The saved PIN lookup starts as soon as the view model is built and ends in onCleared.
        // The result goes to CallbackAdapter kind 4 and errors to SwitchErrorConsumer kind 3.
        pinDisposable = this.repository.observeSecurityPin().e(new CallbackAdapter(this, 4), new SwitchErrorConsumer(this, 3));
    }

    @Override
    protected void onCleared() {
        // pinDisposable is assigned in the constructor, so it is set by the time onCleared runs.
        pinDisposable.dispose();
        super.onCleared();
    }

    // ══════════════════════════════════════════════════════════════════════════
    // 8. PUBLIC API
    // ══════════════════════════════════════════════════════════════════════════

    public final void onClick(View view) {
        int id = view.getId();

        // Clear empties the entry but keeps the current step and title.
        if (id == R.id.clear_btn) {
            pinField.e("");
            return;
        }

        if (id == R.id.next_btn) {
            if (stepLive.getValue() == 1) {
                // ── Phase 1: got the first entry — move to confirmation ──
                stepLive.postValue(2);
                // The entry is captured before pinField is reset, so firstPin keeps what was
                // typed.
                firstPin = pinField.a;
                titleLive.setValue(R.string.re_enter_pin);
                pinField.e("");

            } else if (stepLive.getValue() == 2) {
                // ── Phase 2: compare confirmation with first entry ──
                confirmPin = pinField.a;
                pinField.e("");
                // firstPin.equals returns false for a null confirmPin. On a mismatch the step
                // stays 2 and firstPin is kept. For example, 1234 then 1243 shows
                // re_enter_pin_not_match and waits for another confirmation.
                if (!firstPin.equals(confirmPin)) {
                    titleLive.setValue(R.string.re_enter_pin_not_match);
                    return;
                }
                // PINs match
                repository.setSecurityPin(confirmPin);

                // stepLive is left at 2 after the save; only successLive changes.
                Event<Integer> event = new Event<>(0);

                successLive.postValue(event);
            } else if (stepLive.getValue() == 3) {

                String enteredPin = pinField.a;

                // A match resets to step 1 with the set_security_lock title. A mismatch clears the
                // entry and posts pin_not_matching on errorLive, which is the same object as
                // pinStateLive.
                if (savedPin.equals(enteredPin)) {

                    stepLive.postValue(1);
                    pinField.e("");

                    titleLive.setValue(R.string.set_security_lock);

                }else {
                    pinField.e("");
                    Event<Integer> event = new Event<>(R.string.pin_not_matching);

                    errorLive.postValue(event);

                }




            }
        }
    }

    /**
     * Assigned once in the constructor from the holder passed in.
     */
    public UserApiDelegate repository;
    public Disposable pinDisposable;

}
