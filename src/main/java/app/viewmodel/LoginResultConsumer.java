/*
 * Handles a profile fetch result for CouponFormViewModel. It passes refreshTask to dispose, clears
 * loading, then unwraps the ResultHolder. A response with statusCode 0 and no error flag copies
 * the profile into profileForm and records the first login type in loginPreferences before showing
 * the message. An error flag only shows the message, a nonzero status code goes to
 * handleErrorCode, and a failed result goes to handleError with no other change.
 */
package app.viewmodel;

import java.util.List;

import app.util.event.ResultHolder;
import app.events.UserProfileResponse;
import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    public final CouponFormViewModel viewModel;

    public LoginResultConsumer(CouponFormViewModel couponFormViewModel) {
        this.viewModel = couponFormViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder resultHolder = (ResultHolder) obj;
        CouponFormViewModel couponFormViewModel = this.viewModel;
        // The handle reaches dispose before the result is inspected, so this happens on every
        // path, failures included.
        couponFormViewModel.dispose(couponFormViewModel.refreshTask);
        // setValue throws IllegalStateException off the main thread, so the stream must deliver
        // this callback there.
        this.viewModel.loading.setValue(Boolean.FALSE);
        MessageViewModel messageViewModel = this.viewModel;
        UserProfileResponse response;
        if (resultHolder.isSuccess()) {
            response = (UserProfileResponse) resultHolder.value;
        } else {
            messageViewModel.handleError((Throwable) resultHolder.value);
            response = null;
        }
        if (response != null) {
            int statusCode = response.statusCode;
            if (statusCode == 0) {
                if (!response.hasError) {
                    // Assumes profile is present whenever statusCode is 0 and hasError is false;
                    // if it is missing, the next line throws NullPointerException.
                    UserProfileResponse.UserProfile profile = response.profile;
                    this.viewModel.profileForm.name.e(profile.name);
                    this.viewModel.profileForm.email.e(profile.email);
                    this.viewModel.profileForm.mobile.e(profile.mobile);
                    this.viewModel.profileForm.state.e(profile.state);
                    this.viewModel.profileForm.city.e(profile.city);
                    this.viewModel.profileForm.profileImage.e(profile.profilePicUrl);
                    this.viewModel.profileForm.gender.e(profile.gender);
                    this.viewModel.profileForm.dateOfBirth.e(profile.dateOfBirth);
                    // Only the first login type is used. Each of the first three recognised
                    // strings turns on exactly one of the three login flags and turns off the
                    // other two. The last two recognised strings turn all three off, and the last
                    // also calls markWhatsappLogin. isAppLogin becomes true only for the first
                    // string. An unrecognised string changes no flags.
                    List<String> loginTypes = profile.loginTypes;
                    if (loginTypes != null && loginTypes.size() > 0) {
                        // equals is called on the element itself, so a null first entry throws
                        // NullPointerException.
                        String loginType = profile.loginTypes.get(0);
                        if (loginType.equals("bellarix")) {
                            this.viewModel.loginPreferences.setAppLogin(true);
                            this.viewModel.loginPreferences.setFacebookLogin(false);
                            this.viewModel.loginPreferences.setGoogleLogin(false);
                            this.viewModel.loginPreferences.save();
                            this.viewModel.isAppLogin.e(true);
                        } else if (loginType.equals("facebook")) {
                            this.viewModel.loginPreferences.setAppLogin(false);
                            this.viewModel.loginPreferences.setFacebookLogin(true);
                            this.viewModel.loginPreferences.setGoogleLogin(false);
                            this.viewModel.loginPreferences.save();
                            this.viewModel.isAppLogin.e(false);
                        } else if (loginType.equals("google")) {
                            this.viewModel.loginPreferences.setAppLogin(false);
                            this.viewModel.loginPreferences.setFacebookLogin(false);
                            this.viewModel.loginPreferences.setGoogleLogin(true);
                            this.viewModel.loginPreferences.save();
                            this.viewModel.isAppLogin.e(false);
                        } else if (loginType.equals("phone")) {
                            this.viewModel.loginPreferences.setAppLogin(false);
                            this.viewModel.loginPreferences.setFacebookLogin(false);
                            this.viewModel.loginPreferences.setGoogleLogin(false);
                            this.viewModel.loginPreferences.save();
                            this.viewModel.isAppLogin.e(false);
                        } else if (loginType.equals("whatsapp")) {
                            this.viewModel.loginPreferences.setAppLogin(false);
                            this.viewModel.loginPreferences.setFacebookLogin(false);
                            this.viewModel.loginPreferences.setGoogleLogin(false);
                            this.viewModel.loginPreferences.save();
                            this.viewModel.loginPreferences.markWhatsappLogin();
                            this.viewModel.isAppLogin.e(false);
                        }
                        // Runs for any non-empty loginTypes, recognised or not; a null or empty
                        // list skips these saves along with every flag update.
                        this.viewModel.loginPreferences.saveMobile(profile.mobile);
                        this.viewModel.loginPreferences.saveProfileImage(profile.profilePicUrl);
                    }
                    // The message is shown on the success branch as well as the hasError branch.
                    this.viewModel.showMessage(response.message);
                } else {
                    this.viewModel.showMessage(response.message);
                }
            } else {
                // For example, a statusCode of 401 reaches handleErrorCode and leaves profileForm
                // and loginPreferences untouched.
                this.viewModel.handleErrorCode(statusCode);
            }
        }
    }
}
