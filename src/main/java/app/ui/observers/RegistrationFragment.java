/*
 * Sign-up form screen. onCreate builds an AccountViewModel, pre-fills the email passed by
 * LoginFragment2.openScreen and logs the screen view; onCreateView binds the form with a
 * FormValidator; onViewCreated attaches observers for registration success, the login-screen
 * switch and the date picker. The fragment is also the date picker's listener and writes the
 * chosen date into the profile's dob, and its isRequired pops the back stack.
 */
package app.ui.observers;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.binding.FormInputBinding;
import app.codec.CryptoUtils;
import app.form.FormValidator;
import app.util2.AppUtils;
import app.viewmodel.AccountViewModel;


public class RegistrationFragment extends BaseFragment implements
        DatePickerDialog.OnDateSetListener {
    public static final int STATE_NONE = 0;
    public FormInputBinding binding;
    public AccountViewModel accountViewModel;
    public String userEmail = "";

    public RegistrationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountViewModel =
                (AccountViewModel) AppUtils.getViewModel(this, AccountViewModel.class, AppUtils.createCastViewModelFactory(activity));
        viewModel = accountViewModel;
        // Without a "userEmail" argument the field stays "", so the email input starts empty.
        if (getArguments() != null && getArguments().getString("userEmail") != null) {
            userEmail = getArguments().getString("userEmail");
        }
        accountViewModel.profile.email.set(userEmail);

        AppUtils.detectCountry(activity);
        String country = "in";
        accountViewModel.country = country;
        final String fragmentTag = RegistrationFragment.class.getSimpleName();
        CryptoUtils.logScreenView(activity, fragmentTag, "register");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FormInputBinding.inflate(inflater, container, false);

        View view = binding.getRoot();
        binding.setViewModel(accountViewModel);

        // The FormValidator wraps the same binding and is set as its form state, so the validation
        // bindings read from it.
        FormValidator formValidator = new FormValidator(binding);
        binding.setFormState(formValidator);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding references the view tree, so it is released with the view; it stays null
        // until onCreateView runs again.
        binding.unbind();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The lifecycle owner is set before observers are attached so binding expressions follow
        // the view's lifecycle.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);

        accountViewModel.registerSuccessLive.observe(getViewLifecycleOwner(),
                new RegisterSuccessObserver(this));

        accountViewModel.loginScreenLive.observe(getViewLifecycleOwner(),
                new LoginScreenObserver(this));

        accountViewModel.datePickerLive.observe(getViewLifecycleOwner(),
                new DatePickerObserver(this));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based from the picker, matching Calendar.MONTH; hour, minute,
        // second and millisecond stay at the moment of creation, so the stored dob millis include
        // the current time of day in the default time zone.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        accountViewModel.profile.dob.set(calendar.getTimeInMillis());
    }

    @Override
    public boolean isRequired() {
        // Returns false when the back stack is empty, since nothing was popped.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        boolean isPopped = fragmentManager.popBackStackImmediate();
        return isPopped;
    }
}
