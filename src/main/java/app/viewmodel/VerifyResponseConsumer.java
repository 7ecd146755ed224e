/*
 * Handles the user profile result for PaymentViewModel. It releases the request that produced the
 * result and clears loading; then, on status 0 without error, it copies the profile's subscription
 * fields into subscriptionModel and starts two follow-ups, the packages request and the
 * subscription end-date request. Failures go to postError, and server errors go to postMessage or
 * postCode.
 */
package app.viewmodel;

import app.events.UserProfileResponse;
import app.repository.GetPackagesRequest;
import app.util.event.ResultHolder;

public final class VerifyResponseConsumer implements io.reactivex.functions.Consumer {

    public final PaymentViewModel viewModel;

    public VerifyResponseConsumer(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultHolder result = (ResultHolder) o;
        // Disposed first, while request still names the call that produced this result; request is
        // reassigned to the packages call further down.
        viewModel.dispose(viewModel.request);
        // setValue requires the main thread, so this consumer must be invoked there.
        viewModel.loading.setValue(false);
        UserProfileResponse response;
        if (result.isSuccess()) {
            response = (UserProfileResponse) result.value;
        } else {
            viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            int statusCode = response.statusCode;
            if (statusCode == 0) {
                if (!response.hasError) {
                    UserProfileResponse.UserProfile profile = response.profile;
                    viewModel.subscriptionModel.setSubscriptionEndDate(profile.subscriptionEndDate);
                    viewModel.subscriptionModel.setSubscriptionType(profile.subscriptionType);
                    viewModel.subscriptionModel.setSubscriptionEndDate(profile.subscriptionEndDate);
                    viewModel.subscriptionModel.setSubscriptionPackage(profile.subscription_package);
                    viewModel.subscriptionModel.setIsUpgradable(profile.isPackageUpgradable);
                    viewModel.loading.postValue(true);
                    // The packages request uses the view model's countryCode, platform and userId,
                    // and its handle replaces request.
                    viewModel.request = pp.e_2.b(new GetPackagesRequest(viewModel.paymentRepository, viewModel.countryCode, viewModel.platform, viewModel.userId), pp.a_2.BUFFER).e(new ProductListConsumer(viewModel), new LoginErrorConsumer2(viewModel));
                    viewModel.subscriptionRequest = viewModel.subscriptionModel.observeSubscriptionEndDate().e(new StateRouter(viewModel, 3), new StateErrorRouter(viewModel, 2));
                } else viewModel.postMessage(response.message);
            } else viewModel.postCode(statusCode);
        }
    }
}
