/*
 * Replaces the login fragment's entries with a new empty list when run. The field is reassigned
 * rather than cleared, so any holder of the old list keeps its contents.
 */
package app.ui.observers;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.AppUtils;
import java.util.ArrayList;
import java.util.HashMap;

public final class ResetListRunnable implements Runnable {
  public final LoginFragment2 fragment;

  public ResetListRunnable(LoginFragment2 signInFragment) {
    this.fragment = signInFragment;
  }

  @Override
  public final void run() {
    LoginFragment2 signInFragment = this.fragment;
    AppCompatActivity appCompatActivity = signInFragment.activity;
    HashMap responseMessages = AppUtils.responseMessages;
    signInFragment.entries = new ArrayList();
  }
}
