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
     * Ends the current session before closing the activity. Requires a current session, since it
     * is cast and called without a null check.
     */
    public final void finishWithCancel() {
        Session session = SessionManager.get().getSession();
        ((SessionImpl) session).end(null);
        activity.finish();
    }

}
