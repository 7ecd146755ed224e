/*
 * Holds purchase screen state built from a ResultCallbackHolder that is cast to ApiClient. It
 * keeps a list of SkuDetails that starts empty and a purchasing flag that starts false. skuList
 * and purchasingState are the same LiveData objects as skus and purchasing, so observers of either
 * name see the same values. onBuyClick reads the SkuDetails stored as the tapped view's tag and
 * sets purchasing to true.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;

public final class BillingViewModel2 extends MessageViewModel {

  public MutableLiveData<List<SkuDetails>> skus;
  public MutableLiveData<Boolean> purchasing;
  public MutableLiveData skuList;
  public MutableLiveData purchasingState;
  public androidx.databinding.n_2 retryDelay;

  public BillingViewModel2(ResultCallbackHolder holder) {
    super();
    Boolean initial = Boolean.FALSE;
    new MutableLiveData<>(initial);
    this.skus = new MutableLiveData<>(new ArrayList<>());
    this.purchasing = new MutableLiveData<>(initial);
    new MutableLiveData<>();

    // These are aliases, not copies, so a setValue on skus is seen through skuList.
    this.skuList = this.skus;
    this.purchasingState = this.purchasing;

    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new androidx.databinding.k_2<>("free");
    this.retryDelay = new androidx.databinding.n_2(0L);

    ApiClient client = (ApiClient) holder;
  }

  public final void onBuyClick(View view) {
    SkuDetails details = (SkuDetails) view.getTag();

    this.purchasing.setValue(true);
    new JSONObject();
    // Always ends in a NullPointerException.
    throw null;
  }

}
