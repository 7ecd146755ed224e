/*
 * Backs an account menu screen. onMenuClick maps each menu view id to a fixed action code and
 * posts it as an Event on menuAction, which observers also reach through menuActionLive and
 * menuLive. Most other fields are observable values exposed under two or three names for one
 * object. observeProducts subscribes to the login name stream and keeps the handle in
 * authDisposable.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.util.event.Event;
import io.reactivex.disposables.Disposable;
import playback.PlaybackErrorConsumer;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;

import com.bellarix.video.R;

public final class ProfileViewModel extends MessageViewModel {
    public Disposable menuDisposable;
    public Disposable loadDisposable;
    public MutableLiveData<Event<Integer>> menuAction;
    /**
     * This initializer also assigns menuAction, which is declared just above, so both names share
     * one LiveData. menuLive below copies that reference, which works because field initializers
     * run in declaration order.
     */
    public MutableLiveData menuActionLive = menuAction = new MutableLiveData<>();
    public UserApiDelegate session = null;
    public MutableLiveData<Event<Integer>> menuLive = menuAction;
    public androidx.databinding.k_2<String> titleLive = new androidx.databinding.k_2<>("");
    public androidx.databinding.k_2<String> userName = titleLive;
    public androidx.databinding.j_2 visibleLive = new androidx.databinding.j_2(false);
    /**
     * Each pair here is one object under two names, such as visibleLive and isLoggedIn. isPaid has
     * two more names, isSubscribed and hasSubscription.
     */
    public androidx.databinding.j_2 isLoggedIn = visibleLive;
    public androidx.databinding.j_2 isPaid = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 isSubscribed = isPaid;
    public androidx.databinding.j_2 hasSubscription = isPaid;
    public androidx.databinding.j_2 canUpgrade = new androidx.databinding.j_2(false);
    public androidx.databinding.k_2<String> queryText = new androidx.databinding.k_2<>("");
    public androidx.databinding.k_2<String> avatarUrl = queryText;
    public androidx.databinding.k_2<String> valueState = new androidx.databinding.k_2<>("");
    // The access token, which MoreFragment hands CallbackAdapter kind 2 for valueState, is the
    // password the account screen fetches the profile image with (avatarPath).
    public androidx.databinding.k_2<String> avatarPath = valueState;
    public androidx.databinding.k_2<String> menuLabel = new androidx.databinding.k_2<>("");
    /**
     * avatarStyle and avatarName both refer to menuLabel, so all three names show the same string.
     */
    public androidx.databinding.k_2<String> avatarStyle = menuLabel;
    // The user's id, which load() has ModelConsumer kind 1 put in menuLabel, is its user name.
    public androidx.databinding.k_2<String> avatarName = menuLabel;
    public Disposable productsTask = null;
    public Disposable subscription = null;
    public Disposable subscriptionsTask = null;
    public Disposable purchasesTask = null;
    public Disposable loadTask = null;
    public Disposable pendingDisposable = null;
    public hq.c_2 productSubscription = null;
    public UserApiDelegate repository = null;
    public androidx.databinding.j_2 loading = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 isOtpSent = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 isSubmitting = new androidx.databinding.j_2(false);
    public androidx.databinding.k_2<String> email = new androidx.databinding.k_2<>("");
    public androidx.databinding.k_2<String> password = new androidx.databinding.k_2<>();
    public androidx.databinding.k_2<String> confirmPassword = new androidx.databinding.k_2<>();
    public androidx.databinding.k_2<String> mobile = new androidx.databinding.k_2<>();
    public androidx.databinding.n_2 planSelected = new androidx.databinding.n_2();
    public Disposable authDisposable = null;
    public Disposable otpDisposable = null;
    public Disposable sessionDisposable = null;

    /**
     * The cast requires an ApiClient; any other ResultCallbackHolder throws ClassCastException
     * here.
     */
    public ProfileViewModel(ResultCallbackHolder resultCallbackHolder) {
        ApiClient apiClient = (ApiClient) resultCallbackHolder;
    }

    /**
     * repository starts as null, so it must be assigned before this call; afterwards session
     * refers to the same delegate.
     */
    public final void observeProducts() {
        this.authDisposable = this.repository.observeLoginName().subscribe(new StringEventConsumer(this, 1), new PlaybackErrorConsumer(this, 2));
        session = repository;
    }

    /**
     * Ids not listed here do nothing, and both buy-plan views post 3. The codes are my profile 1,
     * settings 2, buy plan 3, refer 4, help and support 5, terms 6, login 7, logout 8 and download
     * 13, so a tap on tv_logout posts 8.
     */
    public final void onMenuClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buyPlan:
            case R.id.tv_buyPlan_secondary:
                postMenuAction(3);
                return;
            case R.id.tv_download:
                postMenuAction(13);
                return;
            case R.id.tv_helpAndSupport:
                postMenuAction(5);
                return;
            case R.id.tv_login:
                postMenuAction(7);
                return;
            case R.id.tv_logout:
                postMenuAction(8);
                return;
            case R.id.tv_my_profile:
                postMenuAction(1);
                return;
            case R.id.tv_refer:
                postMenuAction(4);
                return;
            case R.id.tv_setting:
                postMenuAction(2);
                return;
            case R.id.tv_termsAndConditions:
                postMenuAction(6);
                return;
            default:
                return;
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread, where view clicks are delivered.
     */
    public final void postMenuAction(int i) {
        this.menuAction.setValue(new Event<>(Integer.valueOf(i)));
    }
}
