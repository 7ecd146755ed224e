/*
 * Runnable that stores up to four arguments and later makes one of two static calls with them,
 * chosen by taskType. The arguments are kept as Object or Enum and cast only when run() executes,
 * so their types must match the chosen call.
 */
package paypal.dispatch;

import android.app.Activity;

import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.common.instrumentation.PEnums;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object source;
    public final Enum code;
    public final Object detail;

    public DeferredTask(Object owner, Object source, Enum code, Object detail, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.source = source;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final void run() {
        // taskType selects which of the two deferred calls runs
        switch (this.taskType) {
            // Type 0 calls DebugConfigManager.a. Every other value, not just 1, falls to the
            // PYPLCheckoutUtils.e call.
            case 0:
                DebugConfigManager.a((OnError) this.owner, (Exception) this.source, (ErrorReason) this.code, (DebugConfigManager) this.detail);
                return;
            default:
                PYPLCheckoutUtils.e((PYPLCheckoutUtils) this.owner, (Activity) this.source, (PEnums.EventCode) this.code, (String) this.detail);
                return;
        }
    }
}
