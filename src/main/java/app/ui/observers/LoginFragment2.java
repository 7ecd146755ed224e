/*
 * Login screen offering code entry, Google sign-in and Facebook login, all driven by a
 * SignUpViewModel. onCreate registers the SMS code receiver and creates the view model, the Google
 * client and the Facebook result handler; onCreateView binds the form and starts
 * LoginTokenTracker; onViewCreated attaches one observer per view-model LiveData and restores the
 * saved form. FacebookGraphCallback fills userName, userEmail and facebookId and passes them to
 * signUp, while openScreen routes to LoginFragment or RegistrationFragment through
 * replaceFragment.
 */
package app.ui.observers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.bellarix.video.R;

import app.binding.OtpFormBinding;
import app.codec.CryptoUtils;
import app.events.NameCode;
import app.form.PinEntryController;
import app.repository.UserApiDelegate;
import app.util2.AppUtils;
import app.viewmodel.SignUpViewModel;

import java.util.List;

public class LoginFragment2 extends BaseFragment {

    public static final String TAG = LoginFragment2.class.getSimpleName();
    public ActivityResultLauncher<Intent> signInLauncher;
    public OtpFormBinding binding;
    public c8.d_2 callbackManager;
    /**
     * Null until onCreate assigns it; the later lifecycle methods dereference it and rely on
     * onCreate having run first.
     */
    public SignUpViewModel viewModel13 = null;
    public List<NameCode> entries;
    public PinEntryController otpBinding;
    public d4.a_2 broadcastManager;
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * userName and userEmail start as "" and facebookId as null; FacebookGraphCallback overwrites
     * them from the profile response and hands all three to signUp.
     */
    public String userName = "";
    // Facebook
    public String facebookId = null;
    public String userEmail = "";
    public LoginButton loginButton;
    public LoginTokenTracker tokenTracker;
    /**
     * Fills the five code boxes one character each from the "otpCodeKey" extra, so "48213" gives
     * 4, 8, 2, 1, 3; a string shorter than five makes charAt throw, and characters past the fifth
     * are ignored.
     */
    public BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("otpCodeKey");
            if (message != null) {
                otpBinding.digit1.setText(String.valueOf(message.charAt(0)));
                otpBinding.digit2.setText(String.valueOf(message.charAt(1)));
                otpBinding.digit3.setText(String.valueOf(message.charAt(2)));
                otpBinding.digit4.setText(String.valueOf(message.charAt(3)));
                otpBinding.digit5.setText(String.valueOf(message.charAt(4)));
            }
        }
    };

    public LoginFragment2() {
    }

    /**
     * Called when the fragment is first created.
     *
     * @param savedInstanceState - If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // listen for broadcasts that carry the received Otp
        broadcastManager = d4.a_2.a(activity);

        IntentFilter intentFilter = new IntentFilter("com.bellarix.sms.receive");
        // Registered here and unregistered in onDestroy, so the receiver spans the fragment's
        // whole life rather than only its view.
        broadcastManager.b(otpReceiver, new IntentFilter(intentFilter));

        com.prirador.views.d_2.a().b(activity);
        com.prirador.views.d_2.a().d();

        // ResetListRunnable runs on its own thread, so onCreate does not wait for it.
        Thread thread = new Thread(new ResetListRunnable(this));
        thread.start();

        viewModel13 = (SignUpViewModel) AppUtils.getViewModel(this, SignUpViewModel.class, AppUtils.createCastViewModelFactory(activity));
        // The same instance is also stored in the base class's viewModel field, so BaseFragment
        // works on this SignUpViewModel.
        viewModel = viewModel13;
        AppUtils.getCountryCode(activity);
        UserApiDelegate delegate = AppUtils.createAppViewModelFactory(activity);
        viewModel13.userSession = delegate;

        callbackManager = new c8.d_2();
        // registerForActivityResult has to be called before the fragment is started, which is why
        // the launcher is created in onCreate; GoogleSignInResultHandler receives the sign-in
        // result.
        signInLauncher = registerForActivityResult(
                new f.d_2(), new GoogleSignInResultHandler(this));
        // Requests an ID token for the server client id held in the google_oauth_token string
        // resource, plus the account's email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_oauth_token))
                .requestEmail()
                .build();
        googleSignInClient = new com.google.android.gms.auth.api.signin.GoogleSignInClient(activity, gso);
        m8.b0_2 loginManager = m8.b0_2.j.a();
        // On success a request for "me" with fields id,name,email is built with a UserInfoCallback
        // and d() is called on it; on error the exception's localized message is toasted.
        l7.p_2<m8.d0_2> result = new Owner(this) {
            @Override
            public void b(m8.d0_2 loginResult) {

                l7.a_2 token = loginResult.a;
                l7.i0 callback = new l7.i0(new UserInfoCallback(this));
                l7.g0_2 graphRequest = new l7.g0_2(token, "me", null, null, callback, 32);
                Bundle parameters = com.google.android.gms.internal.measurement.a_2.b("fields", "id,name,email");
                graphRequest.d = parameters;
                graphRequest.d();
            }

            @Override
            public void a(l7.s_2 error) {
                Toast.makeText(activity, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        c8.d_2 callbackManager = this.callbackManager;

        if (!(callbackManager instanceof c8.d_2)) {
            throw new l7.s_2("Unexpected CallbackManager, " +
                    "please use the provided Factory.");
        }
        int requestCode = c8.d_2.c_2.Login.toRequestCode();
        callbackManager.a.put(requestCode, new m8.z_2(loginManager, result));

        final String fragmentTag = LoginFragment2.class.getSimpleName();
        CryptoUtils.logScreenView(activity, fragmentTag, "loginregister");

    }

    /**
     * Called when the fragment view hierarchy is created.
     *
     * @return View  - returns a view hierarchy.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The PinEntryController wraps the binding and becomes its form model; otpReceiver writes
        // into its digit fields, which exist only once this has run.
        binding = OtpFormBinding.inflate(inflater, container, false);
        otpBinding = new PinEntryController(binding);
        binding.setFormModel(otpBinding);
        binding.setViewModel(viewModel13);
        final View root = binding.getRoot();

        // A new tracker is made for each view and started with b(); onDestroyView stops it, so
        // tracking follows the view lifecycle.
        tokenTracker = new LoginTokenTracker(this);
        tokenTracker.b();
        loginButton = binding.loginButton;
        // setFragment routes the login button's activity result through this fragment; only the
        // email permission is requested.
        loginButton.setFragment(this);
        loginButton.setPermissions("email");


        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.d(otpReceiver);
    }

    /**
     * Called when the fragment view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stop tracking access token changes.
        if (tokenTracker != null && tokenTracker.c) {
            // c is cleared so a repeated onDestroyView on the same tracker does nothing.
            tokenTracker.b.d(tokenTracker.a);
            tokenTracker.c = false;
        }

        // Detach the observers registered on the view model.
        viewModel13.timerLive.removeObservers(getViewLifecycleOwner());
        viewModel13.retryLive.removeObservers(getViewLifecycleOwner());
        viewModel13.loginLive.removeObservers(getViewLifecycleOwner());
        viewModel13.navigateEvent.removeObservers(getViewLifecycleOwner());
        viewModel13.errorEvent.removeObservers(getViewLifecycleOwner());
        viewModel13.resendLive.removeObservers(getViewLifecycleOwner());
        viewModel13.signInLive.removeObservers(getViewLifecycleOwner());
        viewModel13.closeLive.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Called to save the fragment's current state.
     *
     * @param outState - The outState to save the state fields.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Call the superclass to save any view hierarchy.
        super.onSaveInstanceState(outState);

        // Save the view model's form state.
        SignUpViewModel viewModel = viewModel13;
        // The keys must match those read in onViewCreated; "isNumeric" holds isAgreed, and the
        // code saved from countryCode is restored into defaultCountryCode.
        outState.putString("tempPrefixText", viewModel.countryCode.get());
        outState.putString("phoneorEmail", viewModel.email.get());
        outState.putBoolean("isNumeric", viewModel.isAgreed);
        outState.putBoolean("isValidEmail", viewModel.isEmailValid);
        outState.putBoolean("isValidPhone", viewModel.isPhoneValid);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The lifecycle owner is set before observers are attached so binding expressions follow
        // the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);

        // New navigate observer
        viewModel13.navigateEvent.observe(getViewLifecycleOwner(),
                new PlanPickerObserver(this));

        // New error observer
        viewModel13.errorEvent.observe(getViewLifecycleOwner(),
                new PhoneFragmentObserver(this));

        // New retry observer
        viewModel13.resendLive.observe(getViewLifecycleOwner(),
                new ValueStoreObserver(this));

        // New verify observer
        viewModel13.verifyLive.observe(getViewLifecycleOwner(),
                new UnregisteredObserver(this));


        // New success observer
        viewModel13.successLive.observe(getViewLifecycleOwner(),
                new BooleanFlagObserver(this));

        // Login observer
        viewModel13.loginLive.observe(getViewLifecycleOwner(), new
                ClickObserver(this));

        viewModel13.retryLive.observe(getViewLifecycleOwner(), new
                SignInIntentObserver(this));

        // New timer observer
        viewModel13.timerLive.observe(getViewLifecycleOwner(),
                new LoginSuccessObserver2(this));


        // New message observer
        viewModel13.messageEvent.observe(getViewLifecycleOwner(),
                new OpenFragmentObserver(this));

        // New signIn observer
        viewModel13.signInLive.observe(getViewLifecycleOwner(),
                new SmsRetrieverObserver(this));

        // New close observer
        viewModel13.closeLive.observe(getViewLifecycleOwner(),
                new OtpSubmitObserver(this));

        SignUpViewModel viewModel = viewModel13;

        // The saved prefix survives only if isAgreed was saved true: a saved "+44" with isAgreed
        // true sets countryCode to "+44", with false it becomes "".
        if (savedInstanceState != null) {
            viewModel.defaultCountryCode = savedInstanceState.getString("tempPrefixText", "");
            viewModel.email.set(savedInstanceState.getString("phoneorEmail"));
            viewModel.isAgreed = savedInstanceState.getBoolean("isNumeric", false);
            if (!viewModel.isAgreed) {
                viewModel.defaultCountryCode = "";
            }
            viewModel.countryCode.set(viewModel.defaultCountryCode);
            viewModel.isEmailValid = savedInstanceState.getBoolean("isValidEmail", false);
            viewModel.isPhoneValid = savedInstanceState.getBoolean("isValidPhone", false);
        }

    }

    @Override
    public boolean isRequired() {
        // Closes the whole activity instead of popping a fragment, and returns true.
        activity.finish();
        return true;
    }


    /**
     * Replaces the content of the nav_view_area_login container and records the step on the back
     * stack as "LoginFirst", so Back returns to this screen; commit is queued rather than run at
     * once, and getActivity() must not be null.
     */
    public boolean replaceFragment(Fragment fragment) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.nav_view_area_login,
                fragment, null);
        transaction.addToBackStack("LoginFirst");
        transaction.commit();
        return true;
    }

    /**
     * "socialLogin" only shows a toast, the second case opens LoginFragment and "unregistered"
     * opens RegistrationFragment, both given userEmail under "userEmail"; any other value does
     * nothing, and a null screen throws NullPointerException from the String switch.
     */
    public static void openScreen(LoginFragment2 context, String screen, String userEmail) {

        Fragment mainFragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", userEmail);
        switch (screen) {
            case "socialLogin":
                Toast.makeText(context.getContext(), "please login with social media", Toast.LENGTH_SHORT).show();
                break;

            case "bellarix":
                mainFragment = new LoginFragment();
                mainFragment.setArguments(bundle);
                context.replaceFragment(mainFragment);
                break;

            case "unregistered":
                mainFragment = new RegistrationFragment();
                mainFragment.setArguments(bundle);
                context.replaceFragment(mainFragment);
                break;
        }

    }


}
