/*
 * Loads a referral discount for userId. loadProfile sets loading and runs a ReferFriendRequest
 * through the ApiClient. On a clean reply it passes discountMessage to nameField and emits the
 * reply's url as a one-shot Event on detailsResult. Failed results and stream errors go through
 * postError, error replies go through postMessage or postCode, and both consumers end by handing a
 * live requestDisposable to cancel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.event.Event;
import app.util.event.ResultHolder;
import app.events.DiscountResponse;
import app.repository.ApiClient;
import app.repository.ReferFriendRequest;
import app.repository.ResultCallbackHolder;

public final class ProfileViewModel2 extends MessageViewModel {

  public MutableLiveData<Boolean> loading;
  public MutableLiveData<Event<String>> profileResult;
  public MutableLiveData<Event<String>> detailsResult;
  public MutableLiveData<Event<String>> saveResult;
  public MutableLiveData profileResultAlias;
  public MutableLiveData detailsResultAlias;
  public MutableLiveData saveResultAlias;
  public androidx.databinding.k_2<String> nameField;
  public androidx.databinding.k_2<String> emailField;

  public ApiClient repository;
  public String userId;

  public hq.c_2 requestDisposable;
  public MutableLiveData<Event<String>> menuClickEvent;
  public MutableLiveData<Event<String>> searchEvent;

  public ProfileViewModel2(ResultCallbackHolder holder) {
    new MutableLiveData<>();
    this.repository = null;
    this.loading = new MutableLiveData<Boolean>(Boolean.FALSE);
    this.profileResult = new MutableLiveData<Event<String>>();
    this.detailsResult = new MutableLiveData<Event<String>>();
    this.saveResult = new MutableLiveData<Event<String>>();

    // menuClickEvent and searchEvent are the same objects as profileResult and detailsResult. So
    // the url posted to detailsResult also reaches observers of searchEvent and
    // detailsResultAlias.
    this.profileResultAlias = this.profileResult;
    this.detailsResultAlias = this.detailsResult;
    this.saveResultAlias = this.saveResult;
    this.menuClickEvent = this.profileResult;
    this.searchEvent = this.detailsResult;
    this.nameField = new androidx.databinding.k_2<String>();
    this.emailField = new androidx.databinding.k_2<String>();
    this.requestDisposable = null;

    this.repository = (ApiClient) holder;
  }

  public final void loadProfile() {
    // postValue may be called from any thread. The setValue calls in the consumers need the main
    // thread.
    this.loading.postValue(Boolean.TRUE);
    ApiClient repo = this.repository;
    // userId is read once here and passed to the request as it stands, so it must be assigned
    // before the call.
    String id = this.userId;
    final ProfileViewModel2 self = this;
    this.requestDisposable = pp.e_2.b(new ReferFriendRequest(repo, id), pp.a_2.BUFFER).e(
      new io.reactivex.functions.Consumer() {
        @Override public void accept(Object o) throws Exception {
          ResultHolder holder = (ResultHolder) o;
          self.loading.setValue(Boolean.FALSE);
          DiscountResponse response = null;

          if (holder.isSuccess()) {
            response = (DiscountResponse) holder.value;
          } else {
            self.postError((Throwable) holder.value);
          }

          // A null response means the holder carried a Throwable, which was already reported
          // above.
          if (response != null) {
            // Status 0 without hasError is the success case, and status 0 with hasError posts the
            // message. Any other code goes to postCode, so a status of 401 posts 401.
            if (response.statusCode == 0) {
              if (!response.hasError) {
                self.nameField.e(response.discountMessage);
                self.detailsResult.setValue(new Event<String>(response.url));
              } else {
                self.postMessage(response.message);
              }
            } else {
              self.postCode(response.statusCode);
            }
          }

          hq.c_2 d = self.requestDisposable;
          if (d != null && !d.isDisposed()) {
            iq.g_2.cancel(self.requestDisposable);
          }
        }
      }, new io.reactivex.functions.Consumer() {
        @Override public void accept(Object o) throws Exception {
          Throwable throwable = (Throwable) o;
          self.loading.setValue(Boolean.FALSE);
          self.postError(throwable);
          hq.c_2 d = self.requestDisposable;
          if (d != null && !d.isDisposed()) {
            iq.g_2.cancel(self.requestDisposable);
          }
        }
      });
  }
}
