package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import storage.DatabaseResult;

/**
 * Reads return Flowables and writes return Singles of DatabaseResult. clearAll and clearSession
 * return untyped Singles.
 */
public interface UserApi extends ResultCallbackHolder {
    Single<DatabaseResult> setLastSyncTime(long z);

    Single<DatabaseResult> setUserId(String str);

    Single<DatabaseResult> setLoggedIn(boolean z);

    Flowable<String> getUserId();

    Flowable<Boolean> isLoggedIn();

    Single<DatabaseResult> setSubscribed(boolean z);

    Single clearSession();

    Flowable<String> getAccessToken();

    Flowable<String> getUserName();

    Flowable<Long> getLastSyncTime();

    /**
     * Only this setter takes a boxed Long, so a null position is possible here, unlike the
     * primitive longs of setLastSyncTime and setSubscriptionExpiry.
     */
    Single<DatabaseResult> setWatchPosition(Long l);

    Flowable<Boolean> isSubscribed();

    Flowable<String> getEmail();

    Single<DatabaseResult> setAccessToken(String str);

    Flowable<Long> getSubscriptionExpiry();

    Flowable<String> getPhoneNumber();

    Flowable<String> getProfileImage();

    Single<DatabaseResult> setSubscriptionExpiry(long j);

    Single<DatabaseResult> setUserName(String str);

    Single<DatabaseResult> setEmail(String str);

    Single<DatabaseResult> setAutoPlay(boolean z);

    Single<DatabaseResult> setPhoneNumber(String str);

    Flowable<String> getLanguage();

    Single<DatabaseResult> setProfileImage(String str);

    Flowable<Boolean> isAutoPlay();

    Single<DatabaseResult> setLanguage(String str);

    Single clearAll();

    Flowable<Boolean> isNotificationsEnabled();

    Flowable<Boolean> isOnboardingShown();

    Single<DatabaseResult> setNotificationsEnabled(boolean z);

    Single<DatabaseResult> setOnboardingShown(boolean z);

    Single<DatabaseResult> setDataSaver(boolean z);

    Flowable<Boolean> isDataSaver();

    Single<DatabaseResult> setDownloadOverWifi(boolean z);

    Flowable<String> getCountryCode();

    Single<DatabaseResult> setCountryCode(String str);

    Single<DatabaseResult> setParentalLock(boolean z);

    Flowable<String> getCurrency();

    Single<DatabaseResult> setCurrency(String str);

    Single<DatabaseResult> setDeviceToken(String str);
}
