/*
 * OkHttp callback tied to a web view that, on failure or on any response, moves to the main thread
 * of the view's host activity, ends any active session and finishes that activity. A 200 response
 * with a body is first read and mapped to PaymentResponse.
 */
package app.payment;

import android.app.Activity;

import session.SessionImpl;

import com.paytm.pgsdk.PaytmWebView;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import model.PaymentResponse;

import json.JsonMapper;

public final class PaymentWebCallback implements Callback {

    public final PaytmWebView webView;

    public PaymentWebCallback(PaytmWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Session session = SessionManager.get().getSession();
                if (session != null) {
                    ((SessionImpl) session).end(null);
                }
                ((Activity) webView.getContext()).finish();
            }
        });
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {

        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                // As in onFailure, the session is only ended when one is active.
                Session session = SessionManager.get().getSession();

                try {
                    // Other status codes, or a missing body, skip parsing but still end the
                    // session and finish the activity.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        String responseBody = response.body().string();
                        PaymentResponse paymentResponse = new JsonMapper().fromJson(PaymentResponse.class, responseBody);
                    }
                } catch (Exception e) {
                    // Ignored: the session, if any, is ended below in every case.
                }

                if (session != null) {
                    ((SessionImpl) session).end(null);
                }
                ((Activity) webView.getContext()).finish();
            }
        });

    }

}
