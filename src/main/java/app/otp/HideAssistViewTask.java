package app.otp;

import android.view.View;

import androidx.fragment.app.Fragment;

import log.Logger;

/**
 * OTP Task that hides the assist view of the browser fragment while it is resumed.
 */
public final class HideAssistViewTask implements Runnable {
    public final String reason;
    public final OtpFlow flow;

    public HideAssistViewTask(OtpFlow otpFlow, String str) {
        this.flow = otpFlow;
        this.reason = str;
    }

    /**
     * Does nothing unless the fragment exists and is resumed, so a paused or detached fragment
     * keeps its assist view state.
     */
    public void run() {
        Fragment fragment = this.flow.fragment;
        if (fragment != null && fragment.isResumed()) {
            Logger.log(this, "Show Log Called :Minimizing Assist:Reason = " + this.reason);
            View view = this.flow.fragment.j2;
            if (view != null) {
                // GONE, so the view also stops taking layout space.
                view.setVisibility(View.GONE);
            }
        }
    }
}
