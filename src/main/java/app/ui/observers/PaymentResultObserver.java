/*
 * Forwards each gateway choice from GatewayBottomSheet's feed to the sheet's
 * MethodSelectionViewModel, wrapped in a fresh Event.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.events.PaymentGatewayResponse;
import app.util.event.Event;
import app.viewmodel.MethodSelectionViewModel;

public final class PaymentResultObserver implements Observer {
  public final GatewayBottomSheet dialog;

  public PaymentResultObserver(final GatewayBottomSheet box) {
    dialog = box;
  }

  /**
   * Closes the dialog and passes the chosen payment gateway on to the view model.
   */
  @Override
  public void onChanged(final Object arg) {
    final Event event = (Event) arg;
    dialog.dismiss();
    final PaymentGatewayResponse.PaymentGateway content =
        (PaymentGatewayResponse.PaymentGateway) event.getContent();
    final MethodSelectionViewModel viewModel = dialog.viewModel;
    // postValue hands the value to the main thread asynchronously; null content is posted as is,
    // without a check.
    viewModel.selectedMethod.postValue(new Event<>(content));
  }
}
