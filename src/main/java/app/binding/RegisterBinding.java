/*
 * Binds the registration form's views to an AccountViewModel and a FormValidator in both
 * directions. Watcher objects copy each edited field back into the view model's profile, while
 * onFieldChange and the onChangeProfile helpers set a dirty bit whenever a registered value
 * changes. executeBindings then takes and clears the dirty mask under a lock and rewrites only the
 * views whose bits are set. Text changes reach onTextChanged by listener id, which validates one
 * field and refreshes the validator's submit state; clicks reach onClick, which raises view-model
 * events or sends the registration. Each handler does nothing until setViewModel or setFormState
 * has supplied its object.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.h_2;
import androidx.databinding.j_2;
import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.databinding.n_2;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util.event.Event;
import app.form.FormValidator;
import listeners.ClickListener;
import listeners.ItemSelectListener;
import listeners.TextChangeListener;
import app.events.ObservableProfile;
import app.repository.ApiClient;
import app.repository.RegistrationRequest;
import app.util2.AppUtils;
import app.viewmodel.AccountViewModel;
import app.viewmodel.LoadingErrorConsumer;
import app.viewmodel.SuccessConsumer;

/**
 * Implements the three callback interfaces so that the listener objects built in the constructor,
 * each holding this instance and an id, call back into onClick, onTextChanged and
 * onItemSelected-style handling here.
 */
public final class RegisterBinding extends FormInputBinding implements ClickListener.ClickHandler, TextChangeListener.TextChangeCallback, ItemSelectListener.ItemSelectCallback {
    public final TextChangeListener confirmPasswordFocusListener;
    public final TextChangeListener dobTextListener;
    public final TextChangeListener emailFocusListener;
    public final TextChangeListener nameFocusListener;
    public final TextChangeListener passwordFocusListener;
    public final ClickListener termsClickListener;
    public final ItemSelectListener genreSelectListener;
    public final ClickListener datePickerClickListener;
    public final ClickListener submitClickListener;
    /**
     * Maps ids of views that carry no binding expression to slots 10 to 16 of the array filled by
     * mapBindings; the tagged views take slots 0 to 9.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Reverse direction of the confirm-password binding: reads the field's text and writes it into
     * profile.confirmPassword. If the view model, profile or target is still null the edit is
     * dropped silently, and the same pattern repeats in the watchers below.
     */
    public h_2 confirmPasswordWatcher = new h_2() {
        @Override
        public final void a() {
            String valueOf = k3.g_2.a(confirmPasswordInput);
            AccountViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                ObservableProfile profile = viewModel.profile;
                if (profile != null) {
                    k_2<String> confirmPasswordObs = profile.confirmPassword;
                    if (confirmPasswordObs != null) {
                        confirmPasswordObs.e(valueOf);
                    }
                }
            }
        }
    };
    public h_2 emailWatcher = new h_2() {
        @Override
        public final void a() {
            String valueOf = k3.g_2.a(emailInput);
            AccountViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                ObservableProfile profile = viewModel.profile;
                if (profile != null) {
                    k_2<String> emailObs = profile.email;
                    if (emailObs != null) {
                        emailObs.e(valueOf);
                    }
                }
            }
        }
    };
    /**
     * Unlike the text watchers, this one stores the spinner's selected index as an int in the view
     * model's genreSelection, with no profile step in between.
     */
    public h_2 genreWatcher = new h_2() {
        @Override
        public final void a() {
            int selectedItemPosition = countrySpinner.getSelectedItemPosition();
            AccountViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                l_2 genreSelection = viewModel.genreSelection;
                if (genreSelection != null) {
                    genreSelection.e(selectedItemPosition);
                }
            }
        }
    };
    public h_2 nameWatcher = new h_2() {
        @Override
        public final void a() {
            String valueOf = k3.g_2.a(nameInput);
            AccountViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                ObservableProfile profile = viewModel.profile;
                if (profile != null) {
                    k_2<String> nameObs = profile.name;
                    if (nameObs != null) {
                        nameObs.e(valueOf);
                    }
                }
            }
        }
    };
    public h_2 passwordWatcher = new h_2() {
        @Override
        public final void a() {
            String passwordText = k3.g_2.a(passwordInput);
            AccountViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                ObservableProfile profile = viewModel.profile;
                if (profile != null) {
                    k_2<String> passwordObs = profile.password;
                    if (passwordObs != null) {
                        passwordObs.e(passwordText);
                    }
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 to 0x80 follow the values registered at slots 0 to 7 (email, loading state,
     * confirm password, form valid, name, password, date of birth, genre selection). 0x100 and
     * 0x200 follow setFormState and setViewModel, and 0x400 forces a full pass. The all-ones start
     * value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        viewIdIndex.put(R.id.toolbar, 10);
        viewIdIndex.put(R.id.btn_back_nav, 11);
        viewIdIndex.put(R.id.input_email_layout, 12);
        viewIdIndex.put(R.id.input_name_layout, 13);
        viewIdIndex.put(R.id.text_input_end_icon_calander, 14);
        viewIdIndex.put(R.id.input_password_layout, 15);
        viewIdIndex.put(R.id.input_confpassword_layout, 16);
    }

    public RegisterBinding(f_2 bindingComponent, View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16 used below and in
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }

    private RegisterBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type found there and handed to the superclass in the
        // order it expects; slot 0, the root ConstraintLayout, is only used below to clear its
        // tag.
        super(bindingComponent, root, (MaterialButton) bindings[9],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3],
                (android.widget.Spinner) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[15],
                (ProgressBar) bindings[1],
                (TextInputLayout) bindings[14],
                (MaterialTextView) bindings[8]);
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.submitButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.dobInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.countrySpinner.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Listener ids route to the matching cases of onClick (3, 8, 9) and onTextChanged (1,

        // 2, 4, 6, 7); changing one needs the case changed too.
        datePickerClickListener = new ClickListener(this, 3);
        confirmPasswordFocusListener = new TextChangeListener(this, 7);
        dobTextListener = new TextChangeListener(this, 4);
        genreSelectListener = new ItemSelectListener(this);
        emailFocusListener = new TextChangeListener(this, 1);
        submitClickListener = new ClickListener(this, 9);
        termsClickListener = new ClickListener(this, 8);
        nameFocusListener = new TextChangeListener(this, 2);
        passwordFocusListener = new TextChangeListener(this, 6);
        // Sets only the 0x400 bit, so the first executeBindings both attaches every listener and
        // writes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and reset inside one lock, so a change that arrives during this pass
        // sets fresh bits for the next pass rather than being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FormValidator form = formState;
        AccountViewModel vm = viewModel;

        ObservableProfile profile = null;
        k_2<String> nameObs = null, emailObs = null, confirmPasswordObs = null;
        k_2<String> passwordObs = null;
        n_2 dobObs = null;
        LiveData<Boolean> loadingLiveData = null;
        l_2 genreObs = null;

        boolean isValid = false;
        int genrePosition = 0;
        int loadingVisibility = 0;

        // 0x508 combines the full pass (0x400), a new form validator (0x100) and a change of its
        // valid value (0x8).
        if ((flags & 0x508L) != 0L) {
            j_2 validObs = (form != null) ? form.valid : null;
            // Slot 3 here is the index that comes back as case 3 of onFieldChange; registering
            // null drops any earlier registration at that slot.
            updateRegistration(3, validObs);
            isValid = (validObs != null) ? validObs.a : false;
        }

        // 0x675 is the union of the five profile masks below (0x601, 0x604, 0x610, 0x620, 0x640),
        // so the profile is fetched only when at least one of its fields must be rebound.
        if ((flags & 0x675L) != 0L) {
            if (vm != null) profile = vm.profile;

            if ((flags & 0x601L) != 0L) {
                emailObs = (profile != null) ? profile.email : null;
                updateRegistration(0, emailObs);
            }
            if ((flags & 0x604L) != 0L) {
                confirmPasswordObs = (profile != null) ? profile.confirmPassword : null;
                updateRegistration(2, confirmPasswordObs);
            }
            if ((flags & 0x610L) != 0L) {
                nameObs = (profile != null) ? profile.name : null;
                updateRegistration(4, nameObs);
            }
            if ((flags & 0x620L) != 0L) {
                passwordObs = (profile != null) ? profile.password : null;
                updateRegistration(5, passwordObs);
            }
            if ((flags & 0x640L) != 0L) {
                dobObs = (profile != null) ? profile.dob : null;
                updateRegistration(6, dobObs);
            }
        }

        if ((flags & 0x602L) != 0L) {
            loadingLiveData = (vm != null) ? vm.loadingState : null;
            // The loading value is a LiveData and so uses the LiveData registration at slot 1.
            // safeUnbox turns a missing view model or a null value into false, which hides the
            // bar.
            updateLiveDataRegistration(1, loadingLiveData);
            boolean isLoading = ViewDataBinding.safeUnbox((loadingLiveData != null) ? loadingLiveData.getValue() : null);
            if ((flags & 0x602L) != 0L) {
                flags |= isLoading ? 0x1000L : 0x800L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the bar takes no layout space while
            // nothing is loading.
            loadingVisibility = isLoading ? 0 : 0x8;
        }

        if ((flags & 0x680L) != 0L) {
            genreObs = (vm != null) ? vm.genreSelection : null;
            updateRegistration(7, genreObs);
            // With no view model or no selection object the spinner is driven to position 0.
            genrePosition = (genreObs != null) ? genreObs.a : 0;
        }

        // Only a full pass carries 0x400; setFormState and setViewModel set 0x100 and 0x200, so
        // listeners are attached once and are not rebuilt when the bound objects change.
        if ((flags & 0x400L) != 0L) {
            this.submitButton.setOnClickListener(submitClickListener);
            k3.g_2.c(this.confirmPasswordInput, confirmPasswordFocusListener, confirmPasswordWatcher);
            this.dobInput.setOnClickListener(datePickerClickListener);
            // The date field gets a text listener but no reverse watcher, so typing in it does not
            // write into profile.dob from this binding.
            k3.g_2.c(this.dobInput, dobTextListener, null);
            k3.g_2.c(this.emailInput, emailFocusListener, emailWatcher);
            k3.g_2.c(this.nameInput, nameFocusListener, nameWatcher);

            android.widget.Spinner spinner = this.countrySpinner;
            ItemSelectListener spinnerListener = genreSelectListener;
            h_2 spinnerWatcher = genreWatcher;

            // A spinner holds a single OnItemSelectedListener, so the item-select callback and the
            // genre watcher are wrapped into one object rather than set one after the other.
            if (spinnerListener != null || spinnerWatcher != null) {
                k3.b_2 combinedListener = new k3.b_2(
                        spinnerListener,
                        spinnerWatcher
                );
                spinner.setOnItemSelectedListener(combinedListener);
            } else {
                spinner.setOnItemSelectedListener(null);
            }

            k3.g_2.c(this.passwordInput, passwordFocusListener, passwordWatcher);

            this.termsText.setOnClickListener(termsClickListener);
            MaterialTextView tv = this.termsText;
            android.content.res.Resources res = tv.getResources();
            String text = res.getString(R.string.txt_register_description);

            android.text.SpannableString spannableString = new android.text.SpannableString(text);

            // The first occurrence of "Terms" gets colour and underline. For the text "Accept
            // Terms", start is 7 and end is 12; if the word is absent, start is -1, both spans are
            // skipped and the plain text is shown.
            String target = "Terms";
            int start = text.indexOf(target);
            int end = start + target.length();

            if (start >= 0 && end <= text.length()) {
                int color = tv.getContext().getColor(R.color.colorPrimary);

                spannableString.setSpan(
                        new android.text.style.ForegroundColorSpan(color),
                        start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                spannableString.setSpan(
                        new android.text.style.UnderlineSpan(),
                        start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            tv.setText(spannableString);
        }

        // The button's enabled state follows the validator's valid value; with no validator
        // isValid stays false and the button is disabled.
        if ((flags & 0x508L) != 0L) this.submitButton.setEnabled(isValid);
        if ((flags & 0x604L) != 0L) k3.g_2.b(this.confirmPasswordInput, confirmPasswordObs != null ? confirmPasswordObs.a : null);
        if ((flags & 0x640L) != 0L) {
            // A stored value of 0 means no date and shows an empty field; any other value is read
            // as epoch milliseconds and shown as day.month.year.
            if (dobObs.a == 0L) {
                this.dobInput.setText("");
            } else {
                this.dobInput.setText(new SimpleDateFormat("dd.MM.yyyy").format(new Date(dobObs.a)));
            }
        }
        if ((flags & 0x601L) != 0L) k3.g_2.b(this.emailInput, emailObs != null ? emailObs.a : null);
        if ((flags & 0x610L) != 0L) k3.g_2.b(this.nameInput, nameObs != null ? nameObs.a : null);
        // setSelection runs only when the position actually differs. This avoids a further
        // selection callback, which would write the same index back through genreWatcher.
        if ((flags & 0x680L) != 0L && this.countrySpinner.getSelectedItemPosition() != genrePosition) this.countrySpinner.setSelection(genrePosition);
        if ((flags & 0x620L) != 0L) k3.g_2.b(this.passwordInput, passwordObs != null ? passwordObs.a : null);
        if ((flags & 0x602L) != 0L) this.loadingBar.setVisibility(loadingVisibility);
    }

    /**
     * Sets bit 0x100 and announces property id 7, the same id setVariable maps to this setter;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public final void setFormState(FormValidator form) {
        this.formState = form;
        synchronized (this) { dirtyFlags |= 0x100L; }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Same scheme as setFormState with bit 0x200 and property id 25; a new view model therefore
     * re-fetches the profile, loading state and genre selection on the next pass.
     */
    @Override
    public final void setViewModel(AccountViewModel vm) {
        this.viewModel = vm;
        synchronized (this) { dirtyFlags |= 0x200L; }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the 0x400 left by invalidateAll, counts as a pending rebind.
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing: every mask tested in executeBindings includes 0x400, so this
        // one bit already selects every branch.
        synchronized (this) { dirtyFlags = 1024L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int bindingIndex) {
        switch (index) {
            case 0: {
                boolean updated = false;
                k_2<String> emailObs = (k_2<String>) obj;

                if (bindingIndex == 0) {
                    synchronized (this) {
                        // set the dirtyFlag
                        this.dirtyFlags = dirtyFlags | 1L;
                    }
                    updated = true;
                }
                return updated;
            }
            case 1: {
                boolean updated = false;
                LiveData<Boolean> liveData = (LiveData<Boolean>) obj;


                if (bindingIndex == 0) {
                    synchronized (this) {
                        // set the dirtyFlag
                        this.dirtyFlags = dirtyFlags | 2L;
                    }
                    updated = true;
                }
                return updated;
            }
            case 2: {
                return onChangeProfileConfirmPassword(obj, bindingIndex);
            }
            case 3: {
                return onChangeFormStateValid(obj, bindingIndex);
            }
            case 4: {
                return onChangeProfileName(obj, bindingIndex);
            }
            case 5: {
                return onChangeProfilePassword(obj, bindingIndex);
            }
            case 6: {
                return onChangeProfileDateOfBirth(obj, bindingIndex);
            }
            case 7: {
                boolean updated = false;
                l_2 obs = (l_2) obj;

                if (bindingIndex == 0) {
                    synchronized (this) {
                        // set the dirtyFlag
                        this.dirtyFlags = dirtyFlags | 0x80L;
                    }
                    updated = true;
                }
                return updated;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 == i) {
            setFormState((FormValidator) obj);
        } else {
            if (25 != i) {
                return false;
            }
            setViewModel((AccountViewModel) obj);
        }
        return true;
    }

    @Override
    public final void onTextChanged(int id, Editable s) {
        switch (id) {
            case 1: {
                FormValidator formValidator = this.formState;
                if (formValidator != null) {//form validator
                    FormInputBinding screen = formValidator.screen;
                    TextInputEditText editText = screen.emailInput;
                    if (editText != null) {
                        formValidator.emailValid = AppUtils.validateEmail(editText, screen.emailLayout);
                        formValidator.updateSubmitEnabled();
                    }
                }
                break;
            }
            case 2: {
                FormValidator formState = this.formState;
                if (formState != null) {
                    if (formState.screen.emailInput != null) {
                        boolean valid = false;
                        String name = formState.screen.nameInput.getText().toString().trim();
                        TextInputLayout nameLayout = formState.screen.nameLayout;
                        // Rules in order: trimmed empty text, more than 50 characters counting
                        // untrimmed spaces, then a trimmed name that wholly matches
                        // specialCharPattern. For example, three spaces trim to empty and give
                        // "Field can't be Empty"; only a name passing all three checks clears the
                        // error.
                        if (name.isEmpty()) {
                            nameLayout.setError("Field can't be Empty");
                        } else if (formState.screen.nameInput.getText().toString().length() > 50) {
                            nameLayout.setError("Maximum limit of characters reached!");
                        } else if (AppUtils.specialCharPattern.matcher(name).matches()) {
                            nameLayout.setError("You can not use Special character here");
                        } else {
                            nameLayout.setError(null);
                            valid = true;
                        }
                        formState.phoneValid = valid;
                        formState.updateSubmitEnabled();
                    }
                }
                break;
            }
            case 4: {//dob
                FormValidator formState = this.formState;
                if (formState != null)
                    if (formState.screen.emailInput != null) {
                        boolean valid = false;
                        String dob = formState.screen.dobInput.getText().toString();
                        TextInputLayout dobLayout = formState.screen.dobLayout;
                        if (dob.trim().isEmpty()) {
                            dobLayout.setError("Field can't be Empty");
                        } else if (formState.screen.dobInput.getText().toString().length() > 50) {
                            dobLayout.setError("Maximum limit of characters reached!");
                        } else {
                            // Parses with English day.month.year and counts whole 365-day years
                            // (31,536,000,000 ms each). An age of 4,380 days gives 12 years and
                            // passes, while 4,379 days gives 11 and fails. If parsing throws,
                            // under12 stays true, so an unreadable date shows the age error.
                            String dateString = formState.screen.dobInput.getText().toString();
                            boolean under12 = true;
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
                                Date date = sdf.parse(dateString);
                                long dobMillis = date.getTime();
                                long nowMillis = System.currentTimeMillis();
                                long ageMillis = Math.abs(nowMillis - dobMillis);
                                long days = TimeUnit.DAYS.convert(ageMillis, TimeUnit.MILLISECONDS);
                                long years = ageMillis / 31536000000L;
                                under12 = years < 12;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (under12) {
                                dobLayout.setError("Your age must be greater than 12  years to use this application");
                            } else {
                                dobLayout.setError(null);
                                valid = true;
                            }
                        }
                        formState.ageConfirmed = valid;
                        formState.updateSubmitEnabled();
                    }
            }
            break;
            case 6: {
                FormValidator formValidator = formState;
                if (formValidator != null) {
                    FormInputBinding screen = formValidator.screen;
                    TextInputEditText passwordEdit = screen.passwordInput;
                    if (passwordEdit != null) {
                        // Validates the password against the confirm field and sets errors on both
                        // layouts; the result is stored before the submit state is recomputed.
                        formValidator.passwordValid = AppUtils.validatePassword(passwordEdit, screen.confirmPasswordInput, 0x10, screen.passwordLayout, screen.confirmPasswordLayout);
                        formValidator.updateSubmitEnabled();
                    }
                }
                break;
            }
            case 7: {
                FormValidator formValidator = formState;
                if (formValidator != null) {
                    FormInputBinding screen = formValidator.screen;
                    TextInputEditText confirmEdit = screen.confirmPasswordInput;
                    // Runs only when both the confirm and the password fields exist, because the
                    // match check needs the two texts.
                    if (confirmEdit != null) {
                        TextInputEditText passwordEdit = screen.passwordInput;
                        if (passwordEdit != null) {
                            formValidator.termsAccepted = AppUtils.validatePasswordMatch(passwordEdit, confirmEdit, screen.confirmPasswordLayout);
                            formValidator.updateSubmitEnabled();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(int id, View v) {

        switch (id) {
            // Posts a fresh Event holding TRUE to the view model; opening the date picker is left
            // to whoever observes datePickerEvent.
            case 3: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Event<Boolean> event = new Event<>(Boolean.TRUE);
                    viewModel.datePickerEvent.setValue(event);
                }
                break;
            }
            // Same as case 3, for the terms text, through termsEvent.
            case 8: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Event<Boolean> event = new Event<>(Boolean.TRUE);
                    viewModel.termsEvent.setValue(event);
                }
                break;
            }
            case 9: {
                AccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Loading is turned on before the request is built, so the progress state is
                    // raised as soon as submit is pressed.
                    viewModel.loadingData.setValue(Boolean.TRUE);
                    HashMap<String, String> map = new HashMap<>();
                    // Name and email are sent trimmed, while the password is sent exactly as
                    // typed; the country is upper-cased.
                    map.put("name", viewModel.profile.name.a.trim());
                    map.put("email", viewModel.profile.email.a.trim());
                    map.put("password", viewModel.profile.password.a);
                    map.put("permission", "bellarix");
                    map.put("userGenre", viewModel.userGenre);
                    map.put("country", viewModel.country.toUpperCase());
                    // dob is sent only when non-zero, as the decimal string of its millisecond
                    // value; otherwise the key is left out of the map.
                    if (viewModel.profile.dob.a != 0L) {
                        map.put("dob", android.support.v4.media.c_2.c("").append(viewModel.profile.dob.a).toString());
                    }
                    ApiClient repository = viewModel.repository;
                    // The request wraps the repository and the field map; SuccessConsumer and
                    // LoadingErrorConsumer receive the view model to handle each outcome, and the
                    // returned object is kept in viewModel.disposable.
                    viewModel.disposable = pp.e_2.b(new RegistrationRequest(repository, map), pp.a_2.BUFFER)
                            .e(new SuccessConsumer(viewModel), new LoadingErrorConsumer(viewModel));
                }
                break;
            }
        }
    }

    /**
     * Handler for registration slot 2: fieldId 0 sets bit 0x4, which selects the confirm-password
     * write in the next executeBindings; returning true asks for that pass.
     */
    private boolean onChangeProfileConfirmPassword(Object obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // set the dirtyFlag
                this.dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler: marks bit 0x8 so the submit button's enabled state is rewritten.
     */
    private boolean onChangeFormStateValid(Object obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // set the dirtyFlag
                this.dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 4 handler: marks bit 0x10 for the name field.
     */
    private boolean onChangeProfileName(Object obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // set the dirtyFlag
                this.dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 5 handler: marks bit 0x20 for the password field.
     */
    private boolean onChangeProfilePassword(Object obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // set the dirtyFlag
                this.dirtyFlags = dirtyFlags | 0x20L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 6 handler: marks bit 0x40 so the date field is reformatted from profile.dob.
     */
    private boolean onChangeProfileDateOfBirth(Object obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // set the dirtyFlag
                this.dirtyFlags = dirtyFlags | 0x40L;
            }
            return true;
        }
        return false;
    }
}
