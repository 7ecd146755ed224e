package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Facebook login button: a button that, when clicked, starts a Facebook login
 * through the login manager (m8.b0_2) from the fragment it was given (else from its activity),
 * asking for the permissions it was given.
 */
public class LoginButton extends Button {
    public static int X1;

    private Fragment fragment;
    private List<String> permissions = Collections.emptyList();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attributes) {
        super(context, attributes);
        // Every click starts a login here; the Facebook SDK's button offers to log out instead
        // when a user is already logged in.
        setOnClickListener(view -> m8.b0_2.j.a().logIn(fragment != null ? fragment : getActivity(), permissions));
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // This throws IllegalStateException here, where the Facebook SDK's button throws
        // FacebookException.
        throw new IllegalStateException("Unable to get the Activity of the login button");
    }
}
