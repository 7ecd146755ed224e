/*
 * Exposes the application's billing LiveData to screens without owning any state. All five fields
 * reference LiveData objects held by what getBillingClientLifecycle() gives back. View models
 * built this way therefore observe those same objects.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.event.Event;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bellarix.video.BellarixApplication;

import java.util.List;

public final class ProductViewModel extends AndroidViewModel {

    public MutableLiveData<List<SkuDetails>> skuDetailsLive;
    public MutableLiveData<Event<List<Purchase>>> purchasesLive;

    public MutableLiveData<String> statusLive;
    public MutableLiveData<Boolean> loadingLive;
    public MutableLiveData<Event<Boolean>> resultLive;

    public ProductViewModel(Application app) {
        // The Application passed in must be the app's own subclass, or the casts below throw
        // ClassCastException.
        super(app);

        skuDetailsLive = ((BellarixApplication) app).getBillingClientLifecycle().skuDetails;
        purchasesLive = ((BellarixApplication) app).getBillingClientLifecycle().purchases;

        statusLive = ((BellarixApplication) app).getBillingClientLifecycle().message;
        loadingLive = ((BellarixApplication) app).getBillingClientLifecycle().loading;
        resultLive = ((BellarixApplication) app).getBillingClientLifecycle().billingReady;

    }
}
