/*
 * A thin facade over CouponFormViewModel.config: each method hands one value to one config setter
 * and keeps no state of its own.
 */
package app.viewmodel;

/**
 * The login type and contact details the profile screen keeps, written to the user's settings
 * store (CouponFormViewModel.config). The app's own email login is the isLalten flag. Each setter
 * queues its write at once, so save() has nothing left to write.
 */
public final class LoginPreferences {
    public final CouponFormViewModel viewModel;

    public LoginPreferences(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setAppLogin(boolean appLogin) {
        // The app-login flag is written with setLaltenFlag.
        viewModel.config.setLaltenFlag(appLogin);
    }

    public void setFacebookLogin(boolean facebookLogin) {
        // Written with config.setNotification rather than a Facebook-named setter, so look there
        // when reading the flag back.
        viewModel.config.setNotification(facebookLogin);
    }

    public void setGoogleLogin(boolean googleLogin) {
        viewModel.config.setGoogleLogin(googleLogin);
    }

    public void markWhatsappLogin() {
        // Takes no argument, so this class can only mark the WhatsApp login, never clear it.
        viewModel.config.setWhatsAppLogin();
    }

    public void saveMobile(String mobile) {
        viewModel.config.setMobile(mobile);
    }

    public void saveProfileImage(String profileImage) {
        viewModel.config.setProfilePic(profileImage);
    }

    /**
     * Has no body; calling it changes nothing, because each setter has already queued its own
     * write.
     */
    public void save() {
    }
}
