/*
 * Consumes a single value of the account menu's subscription type.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * The user's subscription type in the account menu: "paid" and "free" set whether the user pays;
 * any other value leaves it. The watch is released after its value.
 */
public final class ProfilePlanConsumer implements Consumer<String> {
    public final ProfileViewModel viewModel;

    public ProfilePlanConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String subscriptionType) {
        // The comparison is case-sensitive: "Paid" matches neither branch and leaves isPaid as it
        // was.
        if (subscriptionType.equals("paid")) {
            viewModel.isPaid.set(true);
        } else if (subscriptionType.equals("free")) {
            viewModel.isPaid.set(false);
        }
        // productsTask is disposed after every value, even one that is not recognised, so only the
        // first value delivered is handled.
        viewModel.dispose(viewModel.productsTask);
    }
}
