/*
 * Holds form state for a screen: a FormFields instance of bindable fields, loading flags, event
 * LiveData and empty disposable slots for requests. Many fields share one object: isLoading,
 * amountLive1, loading and dataLive are one LiveData; isCouponApplied and isAppLogin are one
 * ObservableBoolean; form and profileForm are one FormFields. A write through any name therefore
 * reaches every observer of the group. The constructor creates each target before assigning the
 * names that share it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import io.reactivex.disposables.Disposable;

public final class CouponFormViewModel extends MessageViewModel {
    public ApiClient gateway = null;
    public MutableLiveData<Boolean> isLoading;
    public Disposable fetchTask;
    public Disposable submitTask;
    public Disposable cancelTask;
    public Disposable refreshTask;
    public Disposable deleteTask;
    public Disposable verifyTask;
    public MutableLiveData amountLive1;
    public MutableLiveData<Event<Boolean>> successEvents;
    public MutableLiveData messageLive2;
    public UserApiDelegate config;
    public ObservableBoolean isSubmitting;
    public MutableLiveData amountLive;
    public ObservableField<String> couponCode;
    public ObservableBoolean isCouponApplied;
    public FormFields form;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> dataLive;
    public ObservableBoolean isAppLogin;
    public FormFields profileForm;
    /**
     * Field initializers run before the constructor body, so LoginPreferences receives this while
     * fields set in the constructor are still null.
     */
    public LoginPreferences loginPreferences = new LoginPreferences(this);

    public CouponFormViewModel(ResultCallbackHolder gateway1) {
        new MutableLiveData<>();
        // isLoading starts at FALSE, and amountLive1 is the same LiveData.
        amountLive1 = isLoading = new MutableLiveData<>(Boolean.FALSE);
        fetchTask = null;
        submitTask = null;
        cancelTask = null;
        refreshTask = null;
        deleteTask = null;
        verifyTask = null;
        new MutableLiveData<>();
        // messageLive2 and successEvents share one MutableLiveData that starts with no value.
        messageLive2 = successEvents = new MutableLiveData<>();
        config = null;
        new MutableLiveData<>();
        isSubmitting = new ObservableBoolean(false);
        // amountLive starts with an Event wrapping FALSE, so a newly active observer receives a
        // value at once.
        amountLive = new MutableLiveData<>(new Event<>(Boolean.FALSE));
        couponCode = new ObservableField<>("");
        isCouponApplied = new ObservableBoolean(false);
        gateway = (ApiClient) gateway1;
        form = new FormFields();
        // Must come after isLoading is created: loading and dataLive then refer to that same
        // LiveData, so all four names read and write one value.
        loading = dataLive = isLoading;
        // isAppLogin shares isCouponApplied's ObservableBoolean, which starts false.
        isAppLogin = isCouponApplied;
        profileForm = form;
    }

    /**
     * Inner class, so each instance holds a reference to its CouponFormViewModel. Several fields
     * share one observable: userId and input share title, caption shares price, date shares
     * durationMillis, and profileImage and profilePicField share selectedOption, so a write to one
     * updates the bindings of every name in its group.
     */
    public final class FormFields {
        public ObservableField<String> title = new ObservableField<>("");
        public ObservableField<String> subtitle = new ObservableField<>("");
        public ObservableField<String> price = new ObservableField<>("");
        public ObservableLong durationMillis = new ObservableLong(0L);
        /**
         * planType is raw-typed and starts at "Free"; the other text fields start empty.
         */
        public ObservableField planType = new ObservableField<>("Free");
        public ObservableField<Object> selectedOption = new ObservableField<>();
        public ObservableField<String> userId = title;
        public ObservableField<String> input = title;
        public ObservableField<String> caption = price;
        public ObservableLong date = durationMillis;
        public ObservableField<Object> profileImage = selectedOption;
        public ObservableField<Object> profilePicField = selectedOption;
        public ObservableField<String> email = new ObservableField<>("");
        public ObservableField<String> emailField = email;
        public ObservableField<String> mobile = new ObservableField<>("");
        public ObservableField<String> state = new ObservableField<>("");
        public ObservableField<String> city = new ObservableField<>("");
        public ObservableField<String> gender = new ObservableField<>("");
        public ObservableField<String> dateOfBirth = new ObservableField<>("");
        public ObservableField<String> oldPassword = new ObservableField<>("");
        public ObservableField<String> newPassword = new ObservableField<>("");
        public ObservableField<String> confirmPassword = new ObservableField<>("");
        /**
         * These fields are assigned in the constructor rather than inline; it creates the targets
         * first and then links the names that share them.
         */
        public ObservableField<Integer> credits;
        public ObservableField<Integer> creditsField;
        public ObservableField<Integer> maxCredits;
        public ObservableField<Integer> pointsField;
        public ObservableLong imageTimestamp;
        public ObservableLong profileTimeField;
        public ObservableField<String> nameField;
        public ObservableField<Integer> quantity;
        public ObservableField<Integer> maxQuantity;
        public ObservableLong createdAt;
        public ObservableField<String> name;
        public ObservableField<String> description;
        public ObservableField<String> code;

        public FormFields() {
            quantity = new ObservableField<>(0);
            maxQuantity = new ObservableField<>(0);
            // createdAt is stamped with the wall-clock time in milliseconds when the form is
            // built.
            createdAt = new ObservableLong(System.currentTimeMillis());
            name = new ObservableField<>("");
            description = new ObservableField<>("");
            code = new ObservableField<>("");
            // credits and creditsField share quantity, while maxCredits and pointsField share
            // maxQuantity, so each group starts at 0 together.
            credits = creditsField = quantity;
            maxCredits = pointsField = maxQuantity;
            imageTimestamp = profileTimeField = createdAt;
            nameField = name;
        }
    }
}
