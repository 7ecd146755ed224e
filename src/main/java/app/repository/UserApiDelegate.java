/*
 * Wraps another UserApi and forwards every interface call to it unchanged, and adds four streams
 * derived from the wrapped store. The constructor accepts any ResultCallbackHolder and casts it,
 * so a holder that is not also a UserApi throws a ClassCastException at construction. Each
 * forwarding method reads the api field at call time and returns exactly what the wrapped instance
 * returns, so this class adds no caching, threading or defaults of its own. Of the four added
 * methods, only fetchViewingSettings transforms its stream; the other three return the wrapped
 * streams as they are.
 */
package app.repository;

public class UserApiDelegate implements UserApi {
    /**
     * This field is public and not final, so any code holding the delegate can replace the target,
     * and later calls go to the new one. If it is set to null, every method throws a
     * NullPointerException.
     */
    public UserApi api = null;

    public UserApiDelegate(ResultCallbackHolder holder) {
        api = (UserApi)holder;
    }

    /**
     * Each observe method hands back the wrapped store's stream itself, not a new stream built
     * around it.
     */
    @Override
    public pp.e_2<String> observeAccessToken() {
        return api.observeAccessToken();
    }

    @Override
    public pp.e_2<Boolean> observeFamilyFilter() {
        return api.observeFamilyFilter();
    }

    /**
     * Takes no value and returns a raw q_2, as setWhatsAppLogin does, so callers get no typed
     * result from either.
     */
    @Override
    public pp.q_2 markPhoneLogin() {
        return api.markPhoneLogin();
    }

    @Override
    public pp.e_2<String> observeVideoQuality() {
        return api.observeVideoQuality();
    }

    @Override
    public pp.e_2<String> observeLoginName() {
        return api.observeLoginName();
    }

    @Override
    public pp.e_2<Long> observeSubscriptionEndDate() {
        return api.observeSubscriptionEndDate();
    }

    @Override
    public pp.e_2<Boolean> observeIsUpgradable() {
        return api.observeIsUpgradable();
    }

    @Override
    public pp.e_2<String> observeSubscriptionPackage() {
        return api.observeSubscriptionPackage();
    }

    @Override
    public pp.e_2<Long> observeSubscriptionStartDate() {
        return api.observeSubscriptionStartDate();
    }

    @Override
    public pp.e_2<String> observeSubscriptionType() {
        return api.observeSubscriptionType();
    }

    @Override
    public pp.e_2<String> observeSecurityPin() {
        return api.observeSecurityPin();
    }

    @Override
    public pp.q_2<q3.d_2> setGoogleLogin(boolean enabled) {
        return api.setGoogleLogin(enabled);
    }

    @Override
    public pp.e_2<String> observeUserId() {
        return api.observeUserId();
    }

    @Override
    public pp.e_2<Boolean> observeParentalLock() {
        return api.observeParentalLock();
    }

    @Override
    public pp.e_2<Boolean> observeNotification() {
        return api.observeNotification();
    }

    @Override
    public pp.e_2<Boolean> observeLoggedIn() {
        return api.observeLoggedIn();
    }

    @Override
    public pp.e_2<Boolean> observeIsFacebook() {
        return api.observeIsFacebook();
    }

    @Override
    public pp.e_2<Boolean> observeIsPhone() {
        return api.observeIsPhone();
    }

    /**
     * setNotification and setNotificationEnabled each forward to their own counterpart; this class
     * does not link the two.
     */
    @Override
    public pp.q_2<q3.d_2> setNotification(boolean enabled) {
        return api.setNotification(enabled);
    }

    @Override
    public pp.e_2<Boolean> observeDownloadOnWifi() {
        return api.observeDownloadOnWifi();
    }

    @Override
    public pp.e_2<String> observeParentPin() {
        return api.observeParentPin();
    }

    @Override
    public pp.e_2<String> observePinState() {
        return api.observePinState();
    }

    @Override
    public pp.e_2<String> observeProfilePic() {
        return api.observeProfilePic();
    }

    /**
     * Setters pass their arguments to the wrapped store untouched; this class does not check or
     * convert any of them.
     */
    @Override
    public pp.q_2<q3.d_2> setSubscriptionEndDate(long endDate) {
        return api.setSubscriptionEndDate(endDate);
    }

    @Override
    public pp.q_2<q3.d_2> setVideoQuality(String quality) {
        return api.setVideoQuality(quality);
    }

    @Override
    public pp.q_2<q3.d_2> setIsUpgradable(boolean isUpgradable) {
        return api.setIsUpgradable(isUpgradable);
    }

    @Override
    public pp.q_2<q3.d_2> setLaltenFlag(boolean b) {
        return api.setLaltenFlag(b);
    }

    /**
     * The start date is a boxed Long, so a null goes straight through to the wrapped store, while
     * setSubscriptionEndDate takes a primitive long.
     */
    @Override
    public pp.q_2<q3.d_2> setSubscriptionStartDate(Long startDate) {
        return api.setSubscriptionStartDate(startDate);
    }

    @Override
    public pp.q_2<q3.d_2> setSubscriptionPackage(String packageName) {
        return api.setSubscriptionPackage(packageName);
    }

    @Override
    public pp.q_2<q3.d_2> setProfileImageLastUpdated(long timestamp) {
        return api.setProfileImageLastUpdated(timestamp);
    }

    @Override
    public pp.q_2<q3.d_2> setSecurityPin(String securityPin) {
        return api.setSecurityPin(securityPin);
    }

    @Override
    public pp.q_2<q3.d_2> setParentPin(String pin) {
        return api.setParentPin(pin);
    }

    @Override
    public pp.q_2<q3.d_2> setAccessToken(String token) {
        return api.setAccessToken(token);
    }

    @Override
    public pp.q_2<q3.d_2> setUserId(String userId) {
        return api.setUserId(userId);
    }

    @Override
    public pp.q_2<q3.d_2> setLoginName(String loginName) {
        return api.setLoginName(loginName);
    }

    @Override
    public pp.q_2 setWhatsAppLogin() {
        return api.setWhatsAppLogin();
    }

    @Override
    public pp.q_2<q3.d_2> setNotificationEnabled(boolean enabled) {
        return api.setNotificationEnabled(enabled);
    }

    @Override
    public pp.q_2<q3.d_2> setDownloadOnWifi(boolean enabled) {
        return api.setDownloadOnWifi(enabled);
    }

    @Override
    public pp.q_2<q3.d_2> setFamilyFilter(boolean enabled) {
        return api.setFamilyFilter(enabled);
    }

    @Override
    public pp.q_2<q3.d_2> setSubscriptionType(String type) {
        return api.setSubscriptionType(type);
    }

    @Override
    public pp.q_2<q3.d_2> setParentalLock(boolean enabled) {
        return api.setParentalLock(enabled);
    }

    @Override
    public pp.q_2<q3.d_2> setProfilePic(String path) {
        return api.setProfilePic(path);
    }

    @Override
    public pp.q_2<q3.d_2> setEmail(String email) {
        return api.setEmail(email);
    }

    @Override
    public pp.q_2<q3.d_2> setMobile(String mobile) {
        return api.setMobile(mobile);
    }

    @Override
    public pp.q_2<q3.d_2> setAddress(String address) {
        return api.setAddress(address);
    }

    @Override
    public pp.q_2<q3.d_2> setLoggedIn(boolean loggedIn) {
        return api.setLoggedIn(loggedIn);
    }

    @Override
    public pp.q_2<q3.d_2> setPinState(String path) {
        return api.setPinState(path);
    }

    /**
     * The parental lock setting, passed on only while the lock is on: AppBackgroundChecker shows
     * the lock screen on each value when the app comes back to the foreground.
     */
    public pp.e_2<Boolean> fetchViewingSettings() {
        // filter keeps only true values, so a false lock setting emits nothing downstream. A null
        // Boolean would throw a NullPointerException in booleanValue. The filtered stream is
        // wrapped in a fresh pp.e_2 rather than returned as it is.
        return new pp.e_2<>(api.observeParentalLock().filter(Boolean::booleanValue));
    }

    /** The signed-in user's id: home loads its continue watching with it (CallbackAdapter). */
    public pp.e_2<String> load() {
        // Returns the same stream as observeUserId and fetchNotifications; the three differ only
        // in the name used at the call site.
        return api.observeUserId();
    }

    /**
     * The signed-in user's id, with which the upcoming titles come with the user's notify-me
     * marks; fails while nobody is signed in (UpcomingFragment then loads them for a guest).
     */
    public pp.e_2<String> fetchNotifications() {
        // Identical to load: the same observeUserId call, with no filtering of empty or missing
        // ids here.
        return api.observeUserId();
    }

    /** The stored profile picture's path: the home bar's avatar (ViewModelDispatcher kind 0). */
    public pp.e_2<String> loadDetails() {
        // The same stream as observeProfilePic, with the path value unchanged.
        return api.observeProfilePic();
    }
}
