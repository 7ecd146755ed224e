/*
 * Wraps the payment activity so callbacks can close it; PaymentResponseCallback calls
 * finishWithCancel on network failure and on any error while handling a response.
 */
package app.payment;

import session.SessionImpl;

import com.paytm.pgsdk.PaytmPGActivity;

import model.PaymentResponse;

public final class PaymentCancelHandler implements ResultCallback<PaymentResponse> {

    public final PaytmPGActivity activity;

    public PaymentCancelHandler(PaytmPGActivity activity) {
        this.activity = activity;
    }

    /**
     * Ends the current session, if any, before closing the activity.
     */
    public final void finishWithCancel() {
        // A session that is not a SessionImpl makes the cast throw before finish runs.
        Session session = SessionManager.get().getSession();
        if (session != null) {
            ((SessionImpl) session).end(null);
        }
        activity.finish();
    }

}
