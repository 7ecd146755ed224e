/*
 * The settings contract that UserApiDelegate both implements and forwards to. Because it extends
 * ResultCallbackHolder, the delegate can be built from a holder and cast to this type. Reading
 * methods return pp.e_2 streams typed by the stored value, and writing methods mostly return
 * pp.q_2 typed with q3.d_2.
 */
package app.repository;

/**
 * The user's settings store (app.settings.UserSettings): observe* methods stream one stored value
 * each, and set* methods queue a change and hand back the store's update.
 */
public interface UserApi extends ResultCallbackHolder {

    pp.e_2<String> observeAccessToken();

    pp.e_2<Boolean> observeFamilyFilter();

    /**
     * Unlike the typed setters, markPhoneLogin and setWhatsAppLogin take no argument and return a
     * raw q_2.
     */
    pp.q_2 markPhoneLogin();

    pp.e_2<String> observeVideoQuality();

    pp.e_2<String> observeLoginName();

    pp.e_2<Long> observeSubscriptionEndDate();

    pp.e_2<Boolean> observeIsUpgradable();

    pp.e_2<String> observeSubscriptionPackage();

    pp.e_2<Long> observeSubscriptionStartDate();

    pp.e_2<String> observeSubscriptionType();

    pp.e_2<String> observeSecurityPin();

    pp.q_2<q3.d_2> setGoogleLogin(boolean enabled);

    pp.e_2<String> observeUserId();

    pp.e_2<Boolean> observeParentalLock();

    pp.e_2<Boolean> observeNotification();

    pp.e_2<Boolean> observeLoggedIn();

    pp.e_2<Boolean> observeIsFacebook();

    pp.e_2<Boolean> observeIsPhone();

    /**
     * setNotification and setNotificationEnabled both take a boolean but are declared as separate
     * writes.
     */
    pp.q_2<q3.d_2> setNotification(boolean enabled);

    pp.e_2<Boolean> observeDownloadOnWifi();

    pp.e_2<String> observeParentPin();

    pp.e_2<String> observePinState();

    pp.e_2<String> observeProfilePic();

    pp.q_2<q3.d_2> setSubscriptionEndDate(long endDate);

    pp.q_2<q3.d_2> setVideoQuality(String quality);

    pp.q_2<q3.d_2> setIsUpgradable(boolean isUpgradable);

    pp.q_2<q3.d_2> setLaltenFlag(boolean b);

    /**
     * This method takes a boxed Long, so null is a legal argument, whereas setSubscriptionEndDate
     * and setProfileImageLastUpdated take a primitive long.
     */
    pp.q_2<q3.d_2> setSubscriptionStartDate(Long startDate);

    pp.q_2<q3.d_2> setSubscriptionPackage(String packageName);

    pp.q_2<q3.d_2> setProfileImageLastUpdated(long timestamp);

    pp.q_2<q3.d_2> setSecurityPin(String securityPin);

    pp.q_2<q3.d_2> setParentPin(String pin);

    pp.q_2<q3.d_2> setAccessToken(String token);

    pp.q_2<q3.d_2> setUserId(String userId);

    pp.q_2<q3.d_2> setLoginName(String loginName);

    pp.q_2 setWhatsAppLogin();

    pp.q_2<q3.d_2> setNotificationEnabled(boolean enabled);

    pp.q_2<q3.d_2> setDownloadOnWifi(boolean enabled);

    pp.q_2<q3.d_2> setFamilyFilter(boolean enabled);

    pp.q_2<q3.d_2> setSubscriptionType(String type);

    pp.q_2<q3.d_2> setParentalLock(boolean enabled);

    pp.q_2<q3.d_2> setProfilePic(String path);

    pp.q_2<q3.d_2> setEmail(String email);

    pp.q_2<q3.d_2> setMobile(String mobile);

    pp.q_2<q3.d_2> setAddress(String address);

    pp.q_2<q3.d_2> setLoggedIn(boolean loggedIn);

    pp.q_2<q3.d_2> setPinState(String path);
}
