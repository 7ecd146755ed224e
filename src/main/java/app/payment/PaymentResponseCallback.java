/*
 * OkHttp callback that closes the payment flow: it reads the response body and maps it to
 * PaymentResponse, then ends any active session and finishes the activity held by the
 * PaymentCancelHandler; network failures and errors while handling the response go to
 * finishWithCancel instead.
 */
package app.payment;

import session.SessionImpl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import model.PaymentResponse;

import json.JsonMapper;

public final class PaymentResponseCallback implements Callback {

    /**
     * Holds the PaymentCancelHandler from the constructor under the raw interface type; every use
     * casts it back.
     */
    public final ResultCallback callback;

    public PaymentResponseCallback(PaymentCancelHandler activity) {
        this.callback = activity;
    }

    @Override
    public final void onFailure(Call call, IOException ignored) {
        ((PaymentCancelHandler) callback).finishWithCancel();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // With no body the method returns without ending the session or finishing the activity.
        if (body == null) {
            return;
        }
        try {
            String responseBody = body.string();
            PaymentResponse paymentResponse = new JsonMapper().fromJson(PaymentResponse.class, responseBody);

            PaymentCancelHandler paymentResultParser = (PaymentCancelHandler) callback;

            Session session = SessionManager.get().getSession();

            // The parsed response is not used further; the session, if any, ends either way.
            if (session != null) {
                ((SessionImpl) session).end(null);
            }
            paymentResultParser.activity.finish();
            body.close();

        } catch (Exception e) {
            AppLog.logError(e);
            ((PaymentCancelHandler) callback).finishWithCancel();
        }
    }

}
