/*
 * Hosts the login flow and picks its first fragment from the launch intent's action extra. With no
 * extra (read as 7) it shows LoginFragment2. With 10 it shows SetNewPasswordFragment with an email
 * argument derived from the key extra, and any other value adds no fragment. On recreation only
 * the action is restored, and every start calls CryptoUtils.logAppOpen.
 */
package com.bellarix.video.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.codec.CryptoUtils;

import com.bellarix.video.R;

import f0.DateConverter;

import app.ui.observers.LoginFragment2;
import app.ui.observers.SetNewPasswordFragment;

public class LoginActivity extends AppCompatActivity {

    /**
     * Saved in onSaveInstanceState and read back on recreation, so it survives rotation.
     */
    public int action;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_layout);

        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores the earlier ones, and adding again would stack a second copy.
        if (savedInstanceState == null) {

            action = getIntent().getIntExtra("action", 7);

            if (action != 7) {

                if (action == 10) {
                    String email = getIntent().getStringExtra("key");
                    // The key extra goes through DateConverter.convert before it is stored under
                    // "email" in the fragment arguments.
                    String newString = DateConverter.convert(email);
                    Bundle emailObject = com.google.android.gms.internal.measurement.a_2.b("email", newString);
                    final SetNewPasswordFragment fragment = new SetNewPasswordFragment();
                    fragment.setArguments(emailObject);
                    FragmentManager manager = getSupportFragmentManager();
                    androidx.fragment.app.a_2 trans = new androidx.fragment.app.a_2(manager);
                    trans.f(R.id.nav_view_area_login, fragment, null);
                    trans.j();
                }
            } else {
                final LoginFragment2 loginFragment = new LoginFragment2();
                FragmentManager manager = getSupportFragmentManager();
                androidx.fragment.app.a_2 trans = new androidx.fragment.app.a_2(manager);
                trans.f(R.id.nav_view_area_login, loginFragment, null);
                trans.j();
            }
        } else {
            // getInt gives 0 if the key is missing.
            action = savedInstanceState.getInt("action");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("action", action);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including each return to the foreground, not only the first launch.
        CryptoUtils.logAppOpen(this);
    }

}
