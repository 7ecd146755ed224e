package com.stripe.android.stripe3ds2.views;

/**
 * Stand-in for Stripe 3DS2's challenge web view. No challenge is shown here, so a submitted form
 * (a) is kept as the view's last HTML and goes nowhere.
 */
public class ChallengeZoneWebView {
    public String submittedHtml;

    public static void a(ChallengeZoneWebView view, String html) {
        view.submittedHtml = html;
    }
}
