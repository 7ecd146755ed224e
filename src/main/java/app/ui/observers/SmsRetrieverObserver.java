/*
 * On a true event, reads the installed version code of com.google.android.gms. It starts the SMS
 * Retriever client only when that code is at least 102000000, and attaches a success listener and
 * a failure listener to the task. If the package is missing, the exception is printed, versionCode
 * stays 0 and the retriever is not started.
 */
package app.ui.observers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.auth_api_phone.zzab;

import app.util.event.Event;

public final class SmsRetrieverObserver implements Observer {
    public final LoginFragment2 host;

    @Override
    public final void onChanged(Object obj) {
        LoginFragment2 loginFragment = this.host;
        Boolean bool = (Boolean) ((Event<Boolean>) obj).getContent();
        if (bool != null && bool) {
            loginFragment.getClass();
            long versionCode = 0;
            // From API 28, getLongVersionCode overwrites the int value first read and can hold the
            // full code. Older releases only offer the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    PackageInfo packageInfo = loginFragment.activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    versionCode = packageInfo.versionCode;
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = packageInfo.getLongVersionCode();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    versionCode = loginFragment.activity.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
            }
            // The logged version shows in logcat which side of the threshold the device fell on.
            Log.d(LoginFragment2.TAG, "startSMS: google_play_service_version " + versionCode);
            if (versionCode >= 102000000) {
                AppCompatActivity appCompatActivity = loginFragment.activity;
                // startSmsRetriever returns a task; both listener objects are attached to it, and
                // neither result is used further in this method.
                td.i<Void> startSmsRetriever = new zzab(appCompatActivity).startSmsRetriever();
                startSmsRetriever.h(new a0.b0_2());
                startSmsRetriever.e(new as.v0_2());
            }
        }
    }

    public SmsRetrieverObserver(LoginFragment2 loginFragment) {
        this.host = loginFragment;
    }
}
