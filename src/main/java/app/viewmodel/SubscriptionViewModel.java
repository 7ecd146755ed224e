/*
 * Carries one LiveData of Event-wrapped UPI app choices under four names: planLive, planResult,
 * selectedApp and selectedUpiApp. A value posted through any of them reaches observers of all
 * four. The constructor casts its argument to ApiClient, which throws ClassCastException for any
 * other holder.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.event.Event;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.ui.observers.UpiAppsBottomSheet;

import java.util.ArrayList;

public final class SubscriptionViewModel extends ViewModel {
    public ArrayList plans;
    public MutableLiveData<Event<UpiAppsBottomSheet.UpiAppInfo>> planResult;
    public MutableLiveData planLive = planResult = new MutableLiveData<>();
    public MutableLiveData<Event<UpiAppsBottomSheet.UpiAppInfo>> selectedApp = planResult;
    public MutableLiveData<Event<UpiAppsBottomSheet.UpiAppInfo>> selectedUpiApp = planResult;

    public SubscriptionViewModel(ResultCallbackHolder resultCallbackHolder) {
        ApiClient apiClient = (ApiClient) resultCallbackHolder;
    }
}
