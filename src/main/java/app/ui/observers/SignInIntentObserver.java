/*
 * Turns a true Boolean event into a Google sign-in intent built from the owner's
 * googleSignInClient and its options, then launches it through the owner's signInLauncher. Null or
 * false content does nothing, and the client's sign-in mode decides which intent action is set.
 */
package app.ui.observers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.util.event.Event;
import zb.m_2;

public final class SignInIntentObserver implements Observer<Object> {
  public final LoginFragment2 owner;

  @Override
  public void onChanged(final Object t) {
    Event<Boolean> event=(Event<Boolean>) t;
    Boolean b =event.getContentIfNotHandled();
    if (b!=null&&b){
      Context applicationContext;
      applicationContext=owner.googleSignInClient.getApplicationContext();
      // A mode of 0 throws before any intent is built. Any other value goes through the switch
      // below.
      final int signInMode = owner.googleSignInClient.a();
      if (signInMode == 0) {
        throw null;
      }
      final GoogleSignInOptions apiOptions = owner.googleSignInClient.getApiOptions();
      final Intent signInIntent;
      // 3: fallback sign-in, 4: regular sign-in, anything else: no implementation
      switch(signInMode){
        case 3:
          m_2.a.a("getFallbackSignInIntent()");
          // Mode 3 and the default case build the same intent as mode 4 and then only override its
          // action string.
          signInIntent=m_2.a(applicationContext,apiOptions);
          signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
          break;
        case 4:
          signInIntent=m_2.a(applicationContext,apiOptions);
          break;
        default:
          m_2.a.a("getNoImplementationSignInIntent()");
          signInIntent=m_2.a(applicationContext,apiOptions);
          signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
          break;
      }
      // The intent is launched through the owner's signInLauncher, and the sign-in result is
      // delivered to whatever callback that launcher was registered with.
      owner.signInLauncher.launch(signInIntent);
    }

  }

  public SignInIntentObserver(final LoginFragment2 owner) {
    this.owner = owner;
  }
}
