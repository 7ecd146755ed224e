/*
 * On a true one-shot event, reads the installed Google Play services version and starts the SMS
 * Retriever only when that version is at least 102000000. Success and failure of the start task go
 * to FieldMath and FailureLogger listeners.
 */
package app.ui.observers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.codec.FieldMath;
import app.logging.FailureLogger;
import app.util.event.Event;
import app.util2.AppUtils;
import com.google.android.gms.internal.auth_api_phone.zzab;

import java.util.HashMap;

public final class SmsRetrieverStarter implements Observer {
  public final OtpFragment fragment;

  public SmsRetrieverStarter(OtpFragment otpFragment) {
    this.fragment = otpFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      OtpFragment otpFragment = this.fragment;
      otpFragment.getClass();
      HashMap responseMessages = AppUtils.responseMessages;
      long j = 0;
      // API 28 and up use getLongVersionCode. Older releases read the int versionCode and widen it
      // to long.
      if (Build.VERSION.SDK_INT >= 28) {
        try {
          j = otpFragment.activity5.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      } else {
        try {
          j = (long) otpFragment.activity5.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e2) {
          e2.printStackTrace();
        }
      }
      String str = OtpFragment.TAG;
      Log.d(str, "startSMS: google_play_service_version " + j);
      if (j >= 102000000) {
        AppCompatActivity activity = otpFragment.activity5;
        // The retriever is started through the Play services phone-auth client created for the OTP
        // fragment's activity.
        td.i<Void> startSmsRetriever = new zzab(activity).startSmsRetriever();
        startSmsRetriever.h(new FieldMath());
        startSmsRetriever.e(new FailureLogger());
      }
    }
  }
}
