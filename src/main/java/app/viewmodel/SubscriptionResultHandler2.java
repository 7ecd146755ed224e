package app.viewmodel;

import app.events.SubscriptionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

public final class SubscriptionResultHandler2 implements Consumer {
    public final DetailViewModel viewModel;

    public SubscriptionResultHandler2(DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultHolder result = (ResultHolder) obj;
        DetailViewModel.hideLoading(viewModel);
        SubscriptionResponse response = DetailViewModel.unwrapResponse(viewModel, result);
        if (response != null) {
            int code = response.code;
            if (code == 0) {
                if (!response.error) {
                    SubscriptionResponse.Data data = response.data;
                    DetailViewModel.showSubscription(viewModel, data);
                } else {
                    viewModel.postMessage(response.message);
                }
                // For code 0, subscriptionId is set whether or not error is set, and successLive
                // carries the inverse of the error flag.
                viewModel.subscriptionId = response.data.subscriptionId;
                viewModel.successLive.postValue(new Event<>(!response.error));
            } else {
                viewModel.postCode(code);
            }
        }
        // fetchDisposable is released on every path.
        viewModel.dispose(viewModel.fetchDisposable);
    }
}
