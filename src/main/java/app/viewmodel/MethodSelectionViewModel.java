/*
 * Shares the payment method the user picks: selectedMethod, final and created once, carries each
 * choice wrapped in an Event for its observers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.event.Event;
import app.events.PaymentGatewayResponse;

public final class MethodSelectionViewModel extends AndroidViewModel {
    public final MutableLiveData<Event<PaymentGatewayResponse.PaymentGateway>> selectedMethod;

    {
        selectedMethod = new MutableLiveData<>();
    }

    public MethodSelectionViewModel(Application application) {
        super(application);
    }

}
