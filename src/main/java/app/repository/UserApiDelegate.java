package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import storage.DatabaseResult;

/**
 * Forwards every UserApi call unchanged to the holder it was built with. It adds no caching,
 * threading or checks of its own.
 */
public class UserApiDelegate implements UserApi {
    /**
     * This is set in the constructor. It is public and not final, so reassigning it redirects
     * every later call.
     */
    public UserApi api = null;

    /**
     * The holder must itself implement UserApi, or this cast throws ClassCastException at
     * construction. A null holder passes the cast and fails on the first forwarded call.
     */
    public UserApiDelegate(ResultCallbackHolder holder) {
        api = (UserApi)holder;
    }

    @Override
    public Single<DatabaseResult> setAutoPlay(boolean z) {
        return api.setAutoPlay(z);
    }

    @Override
    public Single<DatabaseResult> setNotificationsEnabled(boolean z) {
        return api.setNotificationsEnabled(z);
    }

    @Override
    public Single<DatabaseResult> setOnboardingShown(boolean z) {
        return api.setOnboardingShown(z);
    }

    @Override
    public Single<DatabaseResult> setDataSaver(boolean z) {
        return api.setDataSaver(z);
    }

    @Override
    public Flowable<Boolean> isDataSaver() {
        return api.isDataSaver();
    }

    @Override
    public Single<DatabaseResult> setEmail(String str) {
        return api.setEmail(str);
    }

    @Override
    public Single<DatabaseResult> setCurrency(String str) {
        return api.setCurrency(str);
    }

    @Override
    public Single<DatabaseResult> setAccessToken(String str) {
        return api.setAccessToken(str);
    }

    @Override
    public Single<DatabaseResult> setSubscriptionExpiry(long j) {
        return api.setSubscriptionExpiry(j);
    }

    @Override
    public Single<DatabaseResult> setProfileImage(String str) {
        return api.setProfileImage(str);
    }

    @Override
    public Single<DatabaseResult> setParentalLock(boolean z) {
        return api.setParentalLock(z);
    }

    @Override
    public Single<DatabaseResult> setPhoneNumber(String str) {
        return api.setPhoneNumber(str);
    }

    @Override
    public Single<DatabaseResult> setDownloadOverWifi(boolean z) {
        return api.setDownloadOverWifi(z);
    }

    @Override
    public Flowable<String> getLanguage() {
        return api.getLanguage();
    }

    @Override
    public Single<DatabaseResult> setDeviceToken(String str) {
        return api.setDeviceToken(str);
    }

    @Override
    public Flowable<String> getPhoneNumber() {
        return api.getPhoneNumber();
    }

    @Override
    public Single<DatabaseResult> setCountryCode(String str) {
        return api.setCountryCode(str);
    }

    @Override
    public Single<DatabaseResult> setUserName(String str) {
        return api.setUserName(str);
    }

    @Override
    public Flowable<Long> getLastSyncTime() {
        return api.getLastSyncTime();
    }

    @Override
    public Flowable<String> getEmail() {
        return api.getEmail();
    }

    @Override
    public Flowable<String> getProfileImage() {
        return api.getProfileImage();
    }

    @Override
    public Flowable<String> getUserId() {
        return api.getUserId();
    }

    @Override
    public Single<DatabaseResult> setLoggedIn(boolean z) {
        return api.setLoggedIn(z);
    }

    @Override
    public Flowable<String> getUserName() {
        return api.getUserName();
    }

    @Override
    public Single<DatabaseResult> setLastSyncTime(long j) {
        return api.setLastSyncTime(j);
    }

    @Override
    public Single<DatabaseResult> setSubscribed(boolean z) {
        return api.setSubscribed(z);
    }

    @Override
    public Single<DatabaseResult> setUserId(String str) {
        return api.setUserId(str);
    }

    @Override
    public Flowable<Long> getSubscriptionExpiry() {
        return api.getSubscriptionExpiry();
    }

    @Override
    public Flowable<String> getAccessToken() {
        return api.getAccessToken();
    }

    /**
     * The position is boxed, so a null value reaches the wrapped API as it is.
     */
    @Override
    public Single<DatabaseResult> setWatchPosition(Long l) {
        return api.setWatchPosition(l);
    }

    @Override
    public Flowable<String> getCurrency() {
        return api.getCurrency();
    }

    @Override
    public Single<DatabaseResult> setLanguage(String str) {
        return api.setLanguage(str);
    }

    @Override
    public Flowable<Boolean> isAutoPlay() {
        return api.isAutoPlay();
    }

    @Override
    public Flowable<Boolean> isLoggedIn() {
        return api.isLoggedIn();
    }

    @Override
    public Flowable<Boolean> isSubscribed() {
        return api.isSubscribed();
    }

    /**
     * clearAll and clearSession pass through raw Single types as the wrapped API returns them.
     */
    @Override
    public Single clearAll() {
        return api.clearAll();
    }

    @Override
    public Flowable<Boolean> isNotificationsEnabled() {
        return api.isNotificationsEnabled();
    }

    @Override
    public Flowable<String> getCountryCode() {
        return api.getCountryCode();
    }

    @Override
    public Flowable<Boolean> isOnboardingShown() {
        return api.isOnboardingShown();
    }

    @Override
    public Single clearSession() {
        return api.clearSession();
    }
}
