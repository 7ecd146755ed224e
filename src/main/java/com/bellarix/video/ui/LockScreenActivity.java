/*
 * Gates the app behind the parental lock. onCreate wires a ProgressViewModel to the user settings
 * store, watches its parentalLockEvent, then starts the store's parental lock stream. When the
 * event is true, the first check the device supports is used: a biometric prompt that also accepts
 * the device credential, else the system confirm-credential screen, else the in-app PIN fragment.
 * When false it goes straight to the PIN fragment. A successful biometric or credential check
 * finishes the activity, and back presses are held back while pinState is 4.
 */
package com.bellarix.video.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bellarix.video.R;

import app.repository.ResultCallbackHolder;
import app.repository.UserApi;
import app.repository.UserApiDelegate;

import app.ui.observers.ParentalLockFragment;

import app.util.event.Event;

import app.util2.AppUtils;

import app.viewmodel.ErrorRouter;
import app.viewmodel.ProgressViewModel;
import app.viewmodel.ValueCallback2;
import app.viewmodel.ViewModelFactory;

public class LockScreenActivity extends AppCompatActivity {

    /**
     * Fallback pinState when the launch intent carries no "pinstate" extra.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Request code for the confirm-credential screen, matched in onActivityResult.
     */
    public static final int DEVICE_CREDENTIAL_REQUEST = 1;

    public ProgressViewModel viewModel = null;
    public BiometricPrompt biometricPrompt = null;
    public UserApi settingsStore;
    public KeyguardManager keyguardManager;

     public int defaultPinState = 4;
     /**
      * Counts back presses swallowed while pinState is 4; it is never reset, so only the first two
      * presses in this activity's life are held back.
      */
     public int  backPressCount =0;
     /**
      * Starts at 4, so back presses are held back until replaceFragment overwrites it from the
      * intent.
      */
     public int  pinState =4;

    /**
     * Callback for the biometric prompt: c closes this screen, and a and b fall back to
     * the PIN fragment.
     */
    public BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        // Any prompt error, including the user cancelling, drops to the PIN fragment.
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            replaceFragment(new ParentalLockFragment(), ParentalLockFragment.class.getSimpleName());
            Log.i("jdoe", "authentication error.");
        }
        // Success simply finishes the activity, returning to whatever lies below it.
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            finish();

            Log.i("jdoe", "authentication succedd.");
        }

        // Runs for each unrecognised attempt while the prompt stays open, so the PIN fragment is
        // placed again on every miss.
        @Override
        public void onAuthenticationFailed() {
           replaceFragment(new ParentalLockFragment(), ParentalLockFragment.class.getSimpleName());
            Log.i("jdoe", "authentication failed.");
      }
    };

    /**
     * Trace with pinState 4: the first back press raises backPressCount from 0 to 1 and returns
     * false without reaching super, so the screen stays, and the second does the same from 1 to 2.
     * The third finds 2, skips the first block and calls finishAffinity. That closes this activity
     * and those below it in the task with the same affinity, and the key still goes to super. With
     * any other pinState, back is handled normally.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {

        if ((keyCode == KeyEvent.KEYCODE_BACK)&& pinState==4)
        {
            if (backPressCount != 2) {
                backPressCount++;

                return false;
            }

        }
        if ((keyCode == KeyEvent.KEYCODE_BACK)&& pinState==4)
        {

            finishAffinity();
        }

        return super.onKeyDown( keyCode, event );
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lock_screen_activity);

        // The factory is built on a ResultCallbackHolder, and the provider scopes the
        // ProgressViewModel to this activity.
        ResultCallbackHolder repository = AppUtils.createCastViewModelFactory(this);
        ViewModelFactory factory = new ViewModelFactory(repository);
        viewModel = (ProgressViewModel) new ViewModelProvider(this, factory).get(ProgressViewModel.class);
        settingsStore = AppUtils.createAppViewModelFactory(this);

        biometricPrompt = new BiometricPrompt(this,
                q2.a_2.getMainExecutor(this),
                authCallback);

        // The view model needs the store as a UserApiDelegate; this cast throws ClassCastException
        // if createAppViewModelFactory returned another UserApi.
        viewModel.userApi = (UserApiDelegate) settingsStore;
        viewModel.parentalLockEvent.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> event) {
                Boolean state = event.getContent();
                // A null value counts as false and shows the PIN fragment.
                if (state != null && state) {
                    Log.i("jdoe", "Parental lock is enabled. opening biometric");
                    Context context = LockScreenActivity.this;
                    // 255 = weak biometric authenticator; 0 = can authenticate
                    if (BiometricManager.from(context.getApplicationContext()).canAuthenticate(255) == 0) {
                        Log.i("jdoe", "biometric.");
                        String title = context.getString(R.string.app_name);
                        String subtitle = context.getString(R.string.pin_not_matching);
                        // An empty app_name throws IllegalArgumentException here, matching the
                        // prompt builder's own rule that a title must be set.
                        if (TextUtils.isEmpty(title)) {
                            throw new IllegalArgumentException("Title must be set and non-empty.");
                        }
                        TextUtils.isEmpty(null);
                        if (!TextUtils.isEmpty(null)) {
                            throw new IllegalArgumentException(
                                    "Negative text must not be set if device credential authentication is allowed.");
                        }
                        // With device credential allowed, the prompt offers the screen lock as a
                        // fallback and must have no negative button, so none is set.
                        BiometricPrompt.PromptInfo dialogInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDeviceCredentialAllowed(true).build();
                        biometricPrompt.authenticate(dialogInfo);
                    } else if (((KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure()
                            && getPackageManager().hasSystemFeature("android.software.secure_lock_screen")) {
                        // Reached only when no biometric can be used and the device has a secure
                        // lock and supports the secure lock screen feature; without a secure lock,
                        // createConfirmDeviceCredentialIntent would return null.
                        keyguardManager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
                        Log.i("jdoe", "securelock.");
                        // The answer arrives in onActivityResult under DEVICE_CREDENTIAL_REQUEST.
                        startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name), getString(R.string.parental_lock)), DEVICE_CREDENTIAL_REQUEST);
                    } else {
                        // No usable biometric and no screen lock: the in-app PIN is the only check
                        // left.
                        replaceFragment(new ParentalLockFragment(), ParentalLockFragment.class.getSimpleName());
                    }

                } else {
                    Log.i("jdoe","Parental lock is disabled. opening lockscreen fragmnt");
                    replaceFragment(new ParentalLockFragment(), ParentalLockFragment.class.getSimpleName());
                }
            }
        });

        // Started last, after the observer is in place. The ValueCallback2 and ErrorRouter built
        // here both receive the view model and the value 1, and what is returned is kept in
        // pollDisposable.
        viewModel.pollDisposable = viewModel.userApi.observeParentalLock()
                .e(new ValueCallback2(viewModel, 1), new ErrorRouter(viewModel, 1));
    }

    /**
     * Always replaces the container content and returns true. As a side effect it sets pinState
     * from the "pinstate" extra (0 when absent, as from Settings; MainActivity's launch lock passes
     * 4), which changes how the back key behaves afterwards.
     */
    public final boolean replaceFragment(Fragment frag, String tag) {

        Bundle pinastat  = new Bundle();
        // Read from the launch intent on each call, so every placement gets the same value. With
        // no extra, pinState becomes 0 and back presses are no longer held back.
        pinState = this.getIntent().getIntExtra("pinstate", DEFAULT_INDEX);
        // The fragment receives the same value under the same key in its arguments.
        pinastat.putInt("pinstate", pinState);

        Log.d("jdoe", "pinstate lockscreen activity from mainactivity"+pinState);
        frag.setArguments(pinastat);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.a_2 trans = new androidx.fragment.app.a_2(manager);
        trans.f(R.id.nav_host_container, frag, tag);
        // Allows state loss: a prompt cancelled as the screen stops reports its error after
        // onSaveInstanceState.
        trans.k();

        return true;
    }

    /** The device credential screen's answer: confirmed unlocks, as the biometric prompt does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed credential closes the screen; any other result leaves the activity
        // open.
        if (requestCode == DEVICE_CREDENTIAL_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
