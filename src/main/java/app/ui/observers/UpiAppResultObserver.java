package app.ui.observers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bellarix.video.R;

import app.events.OrderResponse.Order2;
import app.util.event.Event;

import java.math.BigDecimal;

public final class UpiAppResultObserver implements Observer {
    public final UpiAppsBottomSheet holder;

    @Override
    public final void onChanged(Object result) {
        UpiAppsBottomSheet.UpiAppInfo upiAppInfo = (UpiAppsBottomSheet.UpiAppInfo) ((Event) result).getContent();
        if (upiAppInfo != null) {
            UpiAppsBottomSheet upiAppsBottomSheet = this.holder;
            Order2 order2 = upiAppsBottomSheet.order;
            String orderId = order2.orderId;
            // The amount in paise is given in rupees: 49900 becomes "499" and 49950 "499.50".
            String format = order2.amount % 100 == 0 ? Integer.toString(order2.amount / 100) : BigDecimal.valueOf(order2.amount, 2).toPlainString();
            // The payee address comes from the "upiID" preference and is empty when that is unset.
            Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", upiAppsBottomSheet.paymentHelper.preferences.getString("upiID", "")).appendQueryParameter("pn", upiAppsBottomSheet.getString(R.string.merchant_name)).appendQueryParameter("tr", orderId).appendQueryParameter("tn", upiAppsBottomSheet.order.description).appendQueryParameter("am", format).appendQueryParameter("cu", "INR").appendQueryParameter("tid", upiAppsBottomSheet.order.transactionId).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            // Setting the package limits resolution to the chosen app alone.
            intent.setPackage(upiAppInfo.packageName);
            intent.setData(uri);
            try {
                // resolveActivity is checked first. The throw sends the no-handler case and a
                // failing start down the same toast path.
                if (intent.resolveActivity(upiAppsBottomSheet.activity.getPackageManager()) != null) {
                    upiAppsBottomSheet.activity.startActivityForResult(intent, 99);
                    return;
                }
                throw new ActivityNotFoundException("UPI apps not found");
            } catch (ActivityNotFoundException e) {
                Toast.makeText(upiAppsBottomSheet.activity, new StringBuilder("Please configure UPI in").append(upiAppInfo.appName).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public UpiAppResultObserver(UpiAppsBottomSheet upiAppsBottomSheet) {
        this.holder = upiAppsBottomSheet;
    }
}
