package com.prirador.views;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the web sign-in SDK's entry point (minified): a() the shared instance, b attaches
 * the host activity, c keeps the sign-in button's text, d prepares sign-in. No sign-in service is
 * reached, so nobody is signed in.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public AppCompatActivity activity;
    public String buttonText;
    public boolean prepared;

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(AppCompatActivity hostActivity) {
        activity = hostActivity;
    }

    public void c(String text) {
        buttonText = text;
    }

    public void d() {
        prepared = true;
    }
}
