package app.settings;

import android.content.Context;

import selectors.UserIdSelector;

import converters.SubscriptionEndDateMapper;

import functions.AccessTokenFunction;
import functions.DownloadOnWifiFunction;
import selectors.IsUpgradableSelector;
import selectors.IsFacebookSelector;
import selectors.ParentPinSelector;

import handlers.SubscriptionStartDateHandler;
import handlers.SubscriptionTypeHandler;
import handlers.SubscriptionTypeMapper;

import java.util.ArrayList;
import java.util.List;

import mappers.AccessTokenMapper;
import mappers.LoginNameMapper;

import operations.VideoQualityOperation;

import pp.p_2;

import readers.SecurityPinMapper;

import selectors.ParentalLockSelector;
import selectors.FamilyFilterSelector;
import selectors.IsPhoneSelector;
import selectors.LoggedInSelector;
import selectors.NotificationSelector;
import selectors.ProfilePicSelector;
import selectors.SubscriptionStartDateSelector;
import selectors.VideoQualitySelector;

import transforms.SubscriptionPackageMapper;

import updates.FamilyFilterUpdate;
import updates.IsUpgradableUpdate;
import updates.LoginFlagUpdate;
import updates.LoginNameUpdate;
import updates.ParentPinUpdate;
import updates.PinStateUpdate;
import updates.ProfileImageUpdate;
import updates.ProfilePicUpdate;
import updates.SecurityPinUpdate;
import updates.SubscriptionPackageUpdate;
import updates.UserIdUpdate;

import app.repository.UserApi;

/**
 * <p>
 *     This is the business logic for updating/saving the user profile to the store "user_preferences"
 * </p>
 */
public class UserSettings implements UserApi {

  public static UserSettings instance;
  // The persistent store backing these preferences
  public t3.b_2<q3.d_2> store;
  /**
   * Each key string is the name stored in "user_preferences"; renaming one makes saved values read
   * as absent.
   */
  public q3.d_2.a_2<Boolean> notificationEnabled = new q3.d_2.a_2<>("notification");
  public q3.d_2.a_2<Boolean> downloadOnWifi = new q3.d_2.a_2<>("download_on_wifi");
  public q3.d_2.a_2<String> securityPin = new q3.d_2.a_2<>("security_pin");
  /**
   * An absent video_quality is replaced by "HD" each time UserSettings is constructed.
   */
  public q3.d_2.a_2<String> videoQuality = new q3.d_2.a_2<>("video_quality");
  public q3.d_2.a_2<Boolean> familyFilter = new q3.d_2.a_2<>("family_filter");
  public q3.d_2.a_2<Boolean> parentalLock = new q3.d_2.a_2<>("parental_lock");
  public q3.d_2.a_2<String> parentPin = new q3.d_2.a_2<>("parent_pin");
  /**
   * Key spellings mix snake_case and camelCase; each must stay exactly as written to match
   * existing data.
   */
  public q3.d_2.a_2<String> pinState = new q3.d_2.a_2<>("pinState");
  public q3.d_2.a_2<String> subscriptionType = new q3.d_2.a_2<>("subscriptionType");
  /**
   * subscriptionEndDate is stored exactly as passed to setSubscriptionEndDate; no unit conversion
   * happens here.
   */
  public q3.d_2.a_2<Long> subscriptionEndDate = new q3.d_2.a_2<>("subscriptionEndDate");
  public q3.d_2.a_2<String> subscriptionPackage = new q3.d_2.a_2<>("subscriptionPackage");
  public q3.d_2.a_2<String> userId = new q3.d_2.a_2<>("userId");
  public q3.d_2.a_2<Long> subscriptionStartDate = new q3.d_2.a_2<>("subscriptionStartDate");
  /**
   * isUpgradable being absent, not false, is what triggers the family-filter default at
   * construction.
   */
  public q3.d_2.a_2<Boolean> isUpgradable = new q3.d_2.a_2<>("isUpgradable");
  public q3.d_2.a_2<Boolean> isGoogle = new q3.d_2.a_2<>("isGoogle");
  public q3.d_2.a_2<Boolean> isFacebook = new q3.d_2.a_2<>("isFacebook");
  public q3.d_2.a_2<Boolean> isPhone = new q3.d_2.a_2<>("isPhone");
  public q3.d_2.a_2<Boolean> isLalten = new q3.d_2.a_2<>("isLalten");
  public q3.d_2.a_2<String> accessToken = new q3.d_2.a_2<>("accessToken");
  public q3.d_2.a_2<String> loginName = new q3.d_2.a_2<>("loginName");
  public q3.d_2.a_2<Boolean> isWhatsApp = new q3.d_2.a_2<>("isWhatsApp");
  public q3.d_2.a_2<String> profilePic = new q3.d_2.a_2<>("profilePic");
  // Date on which profile image was last updated
  public q3.d_2.a_2<Long> profileImageLastUpdated = new q3.d_2.a_2<>("profileImageLastUpdated");
  // Whether a user is signed in: set on login, cleared on logout
  public q3.d_2.a_2<Boolean> isLoggedIn = new q3.d_2.a_2<>("isLoggedIn");
  // Contact details of the signed-in user, as the login and profile replies give them
  public q3.d_2.a_2<String> email = new q3.d_2.a_2<>("email");
  public q3.d_2.a_2<String> mobile = new q3.d_2.a_2<>("mobile");
  public q3.d_2.a_2<String> address = new q3.d_2.a_2<>("address");

  /**
   * Both handles are null until store.a().e(...) returns, which cancelSubscription tolerates.
   */
  public hq.c_2 videoQualitySubscription;
  public hq.c_2 refreshSubscription;
  /**
   * Builds the preference store and starts two one-shot subscriptions that fill in defaults for
   * missing values.
   */
  public UserSettings(Context context) {
    p_2 scheduler = lq.a_2.b;
    List overrides = new ArrayList();
    kotlinx.coroutines.CoroutineScope scope = mr.f_2.a(new tr.h_2(scheduler).plus(b0.g_2.c()));
    // "user_preferences" names the backing store; changing it points at different data, so
    // existing values are not read.
    final s3.a_2 storage = new s3.a_2(context, "user_preferences");
    final q3.c_2 sourceFactory = new q3.c_2(storage);
    final o3.a_2 cache = new o3.a_2();
    List middlewares = mr.e0_2.F(new n3.e_2(overrides, null));
    final n3.q_2 parent = new n3.q_2<>(sourceFactory, middlewares, cache, scope);
    q3.b_2 registryHost = new q3.b_2(parent);
    // store must be assigned before the subscriptions below, because their consumers write back
    // through setVideoQuality and setFamilyFilter.
    store = new t3.b_2(registryHost, scope);
    // Applies "HD" when no video quality is stored, once per construction; a store error applies
    // the same default.
    videoQualitySubscription = store.a().e(new VideoQualityConsumer(this), new VideoQualityErrorHandler(this));
    // Enables the family filter when isUpgradable was never stored; a store error also enables it.
    refreshSubscription = store.a().e(new SubscriptionRefreshConsumer(this), new SubscriptionErrorHandler(this));
  }

  /**<p>
   *   Observes changes to {@link UserSettings#accessToken}
   * </p>
   */
  @Override
  public pp.e_2<String> observeAccessToken() {
    // Every observe method maps the same store stream through its own per-key handler; each call
    // builds a new mapped stream.
    pp.e_2<q3.d_2> flow = this.store.a();
    AccessTokenMapper handler = new AccessTokenMapper(this);
    return new aq.q_2<>(flow, handler);
  }

  @Override
  public pp.e_2<Boolean> observeFamilyFilter() {
    pp.e_2<q3.d_2> flow = this.store.a();
    FamilyFilterSelector handler = new FamilyFilterSelector(this, 4);
    return new aq.q_2<>(flow, handler);
  }

  @Override
  public pp.q_2 markPhoneLogin() {
    setLaltenFlag(false);
    return this.store.b(new FlagPrefWriter(this, true, 0));
  }

  @Override
  public pp.e_2<String> observeVideoQuality() {
    pp.e_2<q3.d_2> flow = this.store.a();
    VideoQualitySelector handler = new VideoQualitySelector(this, 6);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#loginName}
   * </p>
   */
  @Override
  public pp.e_2<String> observeLoginName() {
    pp.e_2<q3.d_2> flow = this.store.a();
    LoginNameMapper handler = new LoginNameMapper(this, 10);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#subscriptionEndDate}
   * </p>
   */
  @Override
  public pp.e_2<Long> observeSubscriptionEndDate() {
    pp.e_2<q3.d_2> flow = this.store.a();
    SubscriptionEndDateMapper handler = new SubscriptionEndDateMapper(this, 7);
    return new aq.q_2<>(flow, handler);
  }

  @Override
  public pp.e_2<Boolean> observeIsUpgradable() {
    pp.e_2<q3.d_2> flow = this.store.a();
    IsUpgradableSelector handler = new IsUpgradableSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#subscriptionPackage}
   * </p>
   */
  @Override
  public pp.e_2<String> observeSubscriptionPackage() {
    pp.e_2<q3.d_2> flow = this.store.a();
    SubscriptionPackageMapper handler = new SubscriptionPackageMapper(this, 7);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#subscriptionStartDate}
   * </p>
   */
  @Override
  public pp.e_2<Long> observeSubscriptionStartDate() {
    pp.e_2<q3.d_2> flow = this.store.a();
    SubscriptionStartDateSelector handler = new SubscriptionStartDateSelector(this, 6);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#subscriptionType}
   * </p>
   */
  @Override
  public pp.e_2<String> observeSubscriptionType() {
    pp.e_2<q3.d_2> flow = this.store.a();
    SubscriptionTypeMapper handler = new SubscriptionTypeMapper(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#securityPin}
   * </p>
   */
  @Override
  public pp.e_2<String> observeSecurityPin() {
    pp.e_2<q3.d_2> flow = this.store.a();
    SecurityPinMapper handler = new SecurityPinMapper(this);
    return new aq.q_2<>(flow, handler);
  }

  /**
   * Clears isLalten before storing isGoogle; only the isGoogle write is returned to the caller.
   */
  @Override
  public pp.q_2<q3.d_2> setGoogleLogin(boolean enabled){
    setLaltenFlag(false);
    return store.b(new GoogleFlagWriter(this, enabled));
  };

  /**<p>
   *   Observes changes to {@link UserSettings#userId}
   * </p>
   */
  @Override
  public pp.e_2<String> observeUserId() {
    pp.e_2<q3.d_2> flow = this.store.a();
    UserIdSelector handler = new UserIdSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#parentalLock}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeParentalLock() {
    pp.e_2<q3.d_2> flow = this.store.a();
    ParentalLockSelector handler = new ParentalLockSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#notificationEnabled}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeNotification() {
    pp.e_2<q3.d_2> flow = this.store.a();
    NotificationSelector handler = new NotificationSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#isLoggedIn}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeLoggedIn() {
    pp.e_2<q3.d_2> flow = this.store.a();
    LoggedInSelector handler = new LoggedInSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#isFacebook}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeIsFacebook() {
    pp.e_2<q3.d_2> flow = this.store.a();
    IsFacebookSelector handler = new IsFacebookSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#isPhone}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeIsPhone() {
    pp.e_2<q3.d_2> flow = this.store.a();
    IsPhoneSelector handler = new IsPhoneSelector(this, 6);
    return new aq.q_2<>(flow, handler);
  }

  /**
   * Not the same as setNotificationEnabled: clears isLalten and queues LoginFlagUpdate rather than
   * FlagPrefWriter.
   */
  @Override
  public pp.q_2<q3.d_2> setNotification(boolean enabled){
    setLaltenFlag(false);
    return store.b(new LoginFlagUpdate(this, enabled));
  };

  /**<p>
   *   Observes changes to {@link UserSettings#downloadOnWifi}
   * </p>
   */
  @Override
  public pp.e_2<Boolean> observeDownloadOnWifi() {
    pp.e_2<q3.d_2> flow = this.store.a();
    DownloadOnWifiFunction handler = new DownloadOnWifiFunction(this, 7);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#parentPin}
   * </p>
   */
  @Override
  public pp.e_2<String> observeParentPin() {
    pp.e_2<q3.d_2> flow = this.store.a();
    ParentPinSelector handler = new ParentPinSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#pinState}
   * </p>
   */
  @Override
  public pp.e_2<String> observePinState() {
    pp.e_2<q3.d_2> flow = this.store.a();
    selectors.PinStateSelector handler = new selectors.PinStateSelector(this);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Observes changes to {@link UserSettings#profilePic}
   * </p>
   */
  @Override
  public pp.e_2<String> observeProfilePic() {
    pp.e_2<q3.d_2> flow = this.store.a();
    ProfilePicSelector handler = new ProfilePicSelector(this, 8);
    return new aq.q_2<>(flow, handler);
  }

  /**<p>
   *   Queue change to {@link UserSettings#subscriptionEndDate}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setSubscriptionEndDate(long endDate){
    return store.b(new LongPrefWriter(this, endDate));
  };

  /**<p>
   *   Queue change to {@link UserSettings#videoQuality}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setVideoQuality(String quality){
    return store.b(new VideoQualityOperation(3, this, quality));
  };

  @Override
  public pp.q_2<q3.d_2> setIsUpgradable(boolean isUpgradable) {
    return store.b(new IsUpgradableUpdate(this, isUpgradable));
  }

  @Override
  public pp.q_2<q3.d_2> setLaltenFlag(boolean b) {
    return store.b(new LaltenFlagWriter(this, b));
  }

  /**<p>
   *   Queue change to {@link UserSettings#subscriptionStartDate}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setSubscriptionStartDate(Long startDate){
    // Takes a boxed Long, so null can be passed, unlike the primitive long of
    // setSubscriptionEndDate.
    return store.b(new SubscriptionStartDateHandler(5, this, startDate ));
  };

  /**<p>
   *   Queue change to {@link UserSettings#subscriptionPackage}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setSubscriptionPackage(String packageName){
    return store.b(new SubscriptionPackageUpdate(2, this, packageName));
  };

  /**<p>
   *   Queue change to {@link UserSettings#profileImageLastUpdated}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setProfileImageLastUpdated(long timestamp){
    return store.b(new ProfileImageUpdate(this, timestamp ));
  };

  /**<p>
   *   Queue change to {@link UserSettings#securityPin}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setSecurityPin(String securityPin){
    return store.b(new SecurityPinUpdate(5, this, securityPin));
  };

  /**<p>
   * Queue change to {@link UserSettings#parentPin}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setParentPin(String pin){
    return store.b(new ParentPinUpdate(4, this, pin));
  };

  /**<p>
   * Queue change to {@link UserSettings#accessToken}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setAccessToken(String token){
    return store.b(new AccessTokenFunction(5, this, token));
  };

  /**<p>
   * Queue change to {@link UserSettings#userId}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setUserId(String userId){
    return store.b(new UserIdUpdate(this, userId));
  };

  /**<p>
   * Queue change to {@link UserSettings#loginName}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setLoginName(String loginName){
    return store.b(new LoginNameUpdate(2, this, loginName));
  };

  /**
   * Unlike the Google, phone and notification setters, leaves isLalten unchanged and always writes
   * true.
   */
  @Override
  public pp.q_2 setWhatsAppLogin() {
    return store.b(new WhatsAppFlagWriter(this));
  }

  /**<p>
   * Queue change to {@link UserSettings#notificationEnabled}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setNotificationEnabled(boolean enabled){
    // Mode 1 selects the notification key in FlagPrefWriter; mode 0 would write isPhone instead.
    return store.b(new FlagPrefWriter(this, enabled, 1));
  };

  /**<p>
   * Queue change to {@link UserSettings#downloadOnWifi}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setDownloadOnWifi(boolean enabled){
    // Mode 1 selects download_on_wifi; mode 0 is parental lock, used by setParentalLock.
    return store.b(new BooleanPrefWriter(this, enabled, 1)
    );
  };

  /**<p>
   * Queue change to {@link UserSettings#familyFilter}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setFamilyFilter(boolean enabled){
    return store.b(new FamilyFilterUpdate(this, enabled));
  };

  /**<p>
   * Queue change to {@link UserSettings#subscriptionType}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setSubscriptionType(String type){
    return store.b(new SubscriptionTypeHandler(5, this, type));
  };

  /**<p>
   * Queue change to {@link UserSettings#parentalLock}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setParentalLock(boolean enabled){
    // Mode 0 selects parental_lock in BooleanPrefWriter; any other mode writes download_on_wifi.
    return store.b(new BooleanPrefWriter(this, enabled, 0));
  };

  /**<p>
   * Queue change to {@link UserSettings#profilePic}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setProfilePic(String path){
    return store.b(new ProfilePicUpdate(2, this, path));
  };

  /**<p>
   * Queue change to {@link UserSettings#email}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setEmail(String email){
    return store.b(new updates.ContactUpdate(this.email, email));
  };

  /**<p>
   * Queue change to {@link UserSettings#mobile}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setMobile(String mobile){
    return store.b(new updates.ContactUpdate(this.mobile, mobile));
  };

  /**<p>
   * Queue change to {@link UserSettings#address}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setAddress(String address){
    return store.b(new updates.ContactUpdate(this.address, address));
  };

  /**<p>
   * Queue change to {@link UserSettings#isLoggedIn}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setLoggedIn(boolean loggedIn){
    return store.b(new updates.LoggedInUpdate(this, loggedIn));
  };

  /**<p>
   * Queue change to {@link UserSettings#pinState}
   * </p>
   */
  @Override
  public pp.q_2<q3.d_2> setPinState(String path){
    return store.b(new PinStateUpdate(this, path));
  };

  /**
   * Cancels only when a handle exists and is not yet disposed, so a second call or a call before
   * assignment does nothing.
   */
  public static void cancelSubscription(UserSettings settings, hq.c_2 subscription) {
    if (subscription != null && !subscription.isDisposed()) {
      iq.g_2.cancel(subscription);
    }
  }
}
