/*
 * Handles the result of a user-profile request for CouponFormViewModel. It clears the loading flag
 * and reports a failure as an error. On a clean reply it copies the user's fields into the form's
 * bindable fields and the stored config. In every case it then hands the view model's verifyTask
 * to iq.g_2.cancel.
 */
package app.viewmodel;

import app.events.UserResponse;
import app.util.event.ResultHolder;

public final class ContentLoadConsumer implements io.reactivex.functions.Consumer {
    public final CouponFormViewModel viewModel;

    public ContentLoadConsumer(CouponFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        // Loading is cleared before any branch runs, so the flag drops on failure as well as
        // success.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        UserResponse response;
        if (result.isSuccess()) {
            response = (UserResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            // Only statusCode 0 is read further; any other code, for example 3, is passed to
            // postCode and the body is ignored.
            if (response.statusCode == 0) {
                // Both branches post response.message; only the clean one fills the form and
                // config first.
                if (!response.hasError) {
                    UserResponse.User user = response.data;
                    this.viewModel.form.nameField.set(user.name);
                    this.viewModel.form.emailField.set(user.email);
                    this.viewModel.form.profilePicField.set(user.profilePic);
                    this.viewModel.form.creditsField.set(user.credits);
                    this.viewModel.form.pointsField.set(user.points);
                    this.viewModel.form.profileTimeField.set(user.profileImageLastUpdatedTime);
                    this.viewModel.config.setProfilePic(user.profilePic);
                    this.viewModel.config.setProfileImageLastUpdated(user.profileImageLastUpdatedTime);
                    this.viewModel.postMessage(response.message);
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
        iq.g_2.cancel(this.viewModel.verifyTask);
    }
}
