package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.paytm.pgsdk.PaytmPGActivity;

import b7.m1_2;

/**
 * Stand-in for Paytm's transaction manager. A transaction opens the Paytm payment page stand-in
 * for a result (request code), which comes back unpaid; when the Paytm app reports the user's
 * login (loginStatusReceiver), the transaction starts the same way.
 */
public final class PaytmPayment {
    public final m1_2 order;
    public final PaytmRequest callback;
    public boolean appInvokeEnabled;
    public AppCompatActivity activity;
    public String mid;
    public int requestCode;
    public final BroadcastReceiver loginStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startTransaction(activity, requestCode);
        }
    };

    public PaytmPayment(m1_2 order, PaytmRequest callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Whether the Paytm app is installed. */
    public static boolean isPaytmAppAvailable(AppCompatActivity activity) {
        try {
            activity.getPackageManager().getPackageInfo("net.one97.paytm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    public void startTransaction(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, PaytmPGActivity.class);
        intent.putExtra("orderId", order.orderId);
        intent.putExtra("mid", order.mid);
        intent.putExtra("txnToken", order.txnToken);
        intent.putExtra("amount", order.amount);
        intent.putExtra("callbackUrl", order.callbackUrl);
        activity.startActivityForResult(intent, requestCode);
    }
}
