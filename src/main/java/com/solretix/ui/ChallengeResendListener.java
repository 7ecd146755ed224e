/*
 * Handles a click on the resend control. It logs the press and builds a response whose only field
 * set is resendChallenge "Y". It wraps that response with the owner's current challenge in a
 * DetailViewModel, stores it on the owner and then sends it.
 */
package com.solretix.ui;

import android.view.View;

import app.codec.ChallengeEventLogger;
import app.codec.ChallengeResponseData;
import app.codec.CharArrayUtils;
import app.codec.DetailViewModel;

public final class ChallengeResendListener implements ChallengeViews.ClickCallback {
    public ChallengeScreen owner;

    public ChallengeResendListener(ChallengeScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onClick(View view) {
        ChallengeEventLogger.getInstance().logEvent("Native Challenge Screen", "Resend challenge pressed", null);
        ChallengeResponseData response = new ChallengeResponseData();
        response.resendChallenge = CharArrayUtils.toCharArray("Y");
        ChallengeScreen screen = this.owner;
        ChallengeScreen.setRequest(screen, new DetailViewModel(ChallengeScreen.getChallenge(screen), response));
        ChallengeScreen screen2 = this.owner;
        // The request is read back through getRequest, so the send uses exactly what setRequest
        // stored one line above.
        ChallengeScreen.sendRequest(screen2, ChallengeScreen.getRequest(screen2));
    }
}
