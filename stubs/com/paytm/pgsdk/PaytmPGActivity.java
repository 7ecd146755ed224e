package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Stand-in for Paytm's payment page activity. No page is loaded and no Paytm server is asked:
 * the buyer leaves it unpaid, so it closes with RESULT_CANCELED and a "response" extra holding the
 * TXN_FAILURE answer for the order named in the starting intent. c is the page's web view (none
 * here); o reads the one-time password out of an SMS text.
 */
public class PaytmPGActivity extends Activity {
    public WebView c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        JSONObject response = new JSONObject();
        try {
            response.put("ORDERID", intent.getStringExtra("orderId"));
            response.put("MID", intent.getStringExtra("mid"));
            response.put("STATUS", "TXN_FAILURE");
            response.put("RESPCODE", "141");
            response.put("RESPMSG", "User has not completed transaction.");
            response.put("BANKTXNID", "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("response", response.toString()));
        finish();
    }

    /** The first run of 4 to 8 digits in the message, or "" when there is none. */
    public String o(String message) {
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)").matcher(message);
        return matcher.find() ? matcher.group() : "";
    }
}
