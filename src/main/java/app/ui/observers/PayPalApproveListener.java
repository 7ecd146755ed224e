/*
 * When a PayPal checkout is approved, captures the order and passes the outcome to a
 * PaypalCaptureListener built from the price fragment and that approval.
 */
package app.ui.observers;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.bellarix.video.ui.fragment.PriceFragment;

public final class PayPalApproveListener implements OnApprove {
  public final PriceFragment fragment;

  public PayPalApproveListener(PriceFragment priceFragment) {
    this.fragment = priceFragment;
  }

  @Override
  public final void onApprove(Approval approval) {
    PriceFragment priceFragment = this.fragment;
    priceFragment.getClass();
    approval.getOrderActions().capture(new PaypalCaptureListener(priceFragment, approval));
  }
}
