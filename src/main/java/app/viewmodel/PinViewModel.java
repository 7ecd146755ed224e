/*
 * Runs a four-digit PIN keypad as a state machine over the strings STATE_ENTER_NEW, STATE_CONFIRM,
 * STATE_VALIDATION and STATE_VERIFY. Digits arrive through onKeyClick and appendDigit, collect in
 * pinBuffer and are mirrored to pinText, while validationMode chooses between setting a new PIN
 * and checking the saved one. The constructor subscribes to the repository's parent PIN, parental
 * lock and PIN state streams, and onCleared disposes all three. Outcomes go out as one-shot
 * events: validatedEvent after a new PIN is confirmed and saved, setEvent or verifiedEvent after a
 * match with storedPin, and mismatchEvent carrying a string resource id otherwise.
 */
package app.viewmodel;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;

import com.bellarix.video.R;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import io.reactivex.Flowable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PinViewModel extends MessageViewModel {
    // pinError is this same event, and showPinMismatch posts to it.
    public MutableLiveData<Event<Integer>> mismatchEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> pinError = mismatchEvent;
    public MutableLiveData mismatchLive;
    public MutableLiveData<Event<Integer>> validatedEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> lockState = validatedEvent;
    public MutableLiveData validatedLive;
    public MutableLiveData<Event<Integer>> setEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> pinReset = setEvent;
    public MutableLiveData setLive;
    public MutableLiveData<Event<Integer>> verifiedEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> pinMessage = verifiedEvent;
    public MutableLiveData verifiedLive;
    public ObservableField<String> newPin = new ObservableField<>("");
    public ObservableField<String> confirmPin = new ObservableField<>("");
    public ObservableField<String> validatePin = new ObservableField<>("");
    public ObservableField<String> verifyPin = new ObservableField<>("");
    // storedPin must hold the saved PIN for the validation and verify branches to match, and
    // pinValue is an alias of it.
    public ObservableField<String> storedPin = new ObservableField<>("");
    public ObservableField<String> pinValue = storedPin;
    // Starts in STATE_ENTER_NEW. appendDigit chooses its branch from this local field, not from
    // the repository's state.
    public ObservableField<String> pinState = new ObservableField<>("STATE_ENTER_NEW");
    public ObservableField<String> state = pinState;
    public Disposable subscription = null;
    public Disposable stateDisposable = null;
    // Starts false, so the first digits set up a new PIN. pinValid and validationMode are aliases
    // of this object.
    public MutableLiveData<Boolean> validationModeLive = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> pinValid = validationModeLive;
    public MutableLiveData<String> stateLabel = new MutableLiveData<>();
    public MutableLiveData validationMode;
    public ObservableField<String> hintText = new ObservableField<>("Enter the PIN");
    public ObservableField<String> headerText = hintText;
    public Disposable pinDisposable = null;
    public UserApiDelegate pinRepository = null;
    public MutableLiveData<String> pinText = new MutableLiveData<>();
    // Holds at most four digits, because every branch checks its length before appending.
    public StringBuilder pinBuffer = new StringBuilder();

    public PinViewModel(ResultCallbackHolder holder) {
        // The untyped names are bound to the typed events here, so both names of each pair refer
        // to one object.
        mismatchLive = mismatchEvent;
        validationMode = validationModeLive;
        setLive = setEvent;
        verifiedLive = verifiedEvent;
        validatedLive = validatedEvent;
        new MutableLiveData<>(false);
        new MutableLiveData<>();

        // The holder must be a UserApiDelegate, or this cast throws ClassCastException.
        pinRepository = (UserApiDelegate) holder;
        pinDisposable = pinRepository.observeParentPin()
                .subscribe(new StringEventConsumer(this, 2), new StreamErrorLogger());

        subscription = pinRepository.observeParentalLock()
                .subscribe(new ModelConsumer(this, 2), new StreamErrorLogger());

        Flowable pinStateFlow = pinRepository.observePinState();
        stateDisposable = pinStateFlow
                .subscribe(new PinStateConsumer(this), new PinStateErrorConsumer(this));
    }

    @Override
    protected void onCleared() {
        // Disposing the three subscriptions made in the constructor stops them from calling back
        // into this view model after it is cleared.
        if (pinDisposable != null) {
            pinDisposable.dispose();
        }
        if (subscription != null) {
            subscription.dispose();
        }
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        super.onCleared();
    }

    public final void onKeyClick(View view) {
        // Any view other than btn0 to btn9 falls through and adds nothing.
        switch (view.getId()) {
            case R.id.btn0:
                appendDigit("0");
                break;
            case R.id.btn1:
                appendDigit("1");
                break;
            case R.id.btn2:
                appendDigit("2");
                break;
            case R.id.btn3:
                appendDigit("3");
                break;
            case R.id.btn4:
                appendDigit("4");
                break;
            case R.id.btn5:
                appendDigit("5");
                break;
            case R.id.btn6:
                appendDigit("6");
                break;
            case R.id.btn7:
                appendDigit("7");
                break;
            case R.id.btn8:
                appendDigit("8");
                break;
            case R.id.btn9:
                appendDigit("9");
        }
    }

    public final void appendDigit(String digit) {
        Log.d("marek", "appendToPin");
        // Unboxing throws if validationMode holds null, though it starts as false. Setup mode
        // handles only ENTER_NEW and CONFIRM, and validation mode handles only VALIDATION and
        // VERIFY, so a state from the other group ignores the digit.
        boolean validMode = (Boolean) validationMode.getValue();
        if (!validMode) {
            if (java.util.Objects.equals(getPinState().get(), "STATE_ENTER_NEW")) {
                Log.d("marek", "STATE_ENTER_NEW");
                // Example: pressing 1, 2, 3, 4 fills the buffer. The fourth digit stores "1234" in
                // newPin, clears the buffer and the display, and moves both the repository and
                // pinState to STATE_CONFIRM.
                if (pinBuffer.length() < 4) {
                    pinBuffer.append(digit);
                    pinText.setValue(pinBuffer.toString());
                    if (pinBuffer.length() == 4) {
                        pinRepository.setPinState("STATE_CONFIRM");
                        pinState.set("STATE_CONFIRM");
                        newPin.set(pinBuffer.toString());
                        pinBuffer.setLength(0);
                        pinText.setValue("");
                        hintText.set("Re-enter the PIN");
                    }
                }
            } else if (java.util.Objects.equals(getPinState().get(), "STATE_CONFIRM")) {
                Log.d("marek", "STATE_CONFIRM");
                if (pinBuffer.length() < 4) {
                    pinBuffer.append(digit);
                    pinText.setValue(pinBuffer.toString());
                    if (pinBuffer.length() == 4) {
                        confirmPin.set(pinBuffer.toString());
                        // Example: after "1234" was set, entering "1235" fails this check, posts a
                        // mismatch and sets the repository back to STATE_ENTER_NEW. Entering
                        // "1234" instead saves the PIN and turns the parental lock on.
                        if (newPin.get().equals(confirmPin.get())) {
                            // Here only the repository's state is set, and appendDigit leaves
                            // pinState itself unchanged.
                            pinRepository.setPinState("STATE_VALIDATION");
                            pinBuffer.setLength(0);
                            pinText.setValue("");
                            Log.d("marek", "second pin");
                            // The PIN is saved before validatedEvent is posted, and the parental
                            // lock is turned on after the event.
                            pinRepository.setParentPin(confirmPin.get());
                            Event event = new Event(0);
                            validatedEvent.postValue(event);
                            pinRepository.setParentalLock(true);
                        } else {
                            showPinMismatch();
                            pinBuffer.setLength(0);
                            pinText.setValue("");
                            pinRepository.setPinState("STATE_ENTER_NEW");

                            hintText.set("Enter the Pin");
                        }
                    }
                }
            }
        } else if (java.util.Objects.equals(getPinState().get(), "STATE_VALIDATION")) {
            Log.d("marek", "STATE_VALIDATION");
            // The hint is set on every digit in this state, before the length check.
            hintText.set("Confirm your Pin");
            if (pinBuffer.length() < 4) {
                pinBuffer.append(digit);
                pinText.setValue(pinBuffer.toString());
                if (pinBuffer.length() == 4) {
                    validatePin.set(pinBuffer.toString());
                    // A match posts setEvent, turns the lock off and resets the repository's state
                    // to STATE_ENTER_NEW. The buffer keeps its four digits, so the length check
                    // ignores further digits until something clears it.
                    if (validatePin.get().equals(storedPin.get())) {

                        Event event = new Event(0);
                        setEvent.postValue(event);
                        pinRepository.setParentalLock(false);
                        pinRepository.setPinState("STATE_ENTER_NEW");
                    } else {
                        showPinMismatch();
                        pinBuffer.setLength(0);
                        pinText.setValue("");
                        // A wrong PIN clears the buffer and keeps the repository in
                        // STATE_VALIDATION, and this method counts no attempts.
                        pinRepository.setPinState("STATE_VALIDATION");
                    }
                }
            }
        } else if (java.util.Objects.equals(getPinState().get(), "STATE_VERIFY")) {
            Log.d("marek", "STATE_VERIFY");
            hintText.set("Verify your Pin");
            if (pinBuffer.length() < 4) {
                pinBuffer.append(digit);
                pinText.setValue(pinBuffer.toString());
                if (pinBuffer.length() == 4) {
                    verifyPin.set(pinBuffer.toString());
                    // A match moves the repository to STATE_VALIDATION and posts verifiedEvent
                    // without clearing the buffer.
                    if (verifyPin.get().equals(storedPin.get())) {
                        pinRepository.setPinState("STATE_VALIDATION");
                        Event event = new Event(0);
                        verifiedEvent.postValue(event);
                    } else {
                        showPinMismatch();
                        pinBuffer.setLength(0);
                        pinText.setValue("");
                        pinRepository.setPinState("STATE_VERIFY");
                    }
                }
            }
        }
    }

    public final void showPinMismatch() {
        // The event carries the string resource id, not the text, so observers get an id they must
        // resolve.
        Event event = new Event(Integer.valueOf(R.string.pin_not_matching2));
        mismatchEvent.postValue(event);
    }

    public final ObservableField<String> getPinState() {
        // Each call logs the current state, and appendDigit calls this at most twice per digit.
        Log.d("marek", "pinStateData" + ((String) pinState.get()));
        return pinState;
    }
}
