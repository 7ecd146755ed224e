/*
 * Consumes one Boolean for one ProfileViewModel. A null value is handed to canUpgrade.set as it
 * is.
 */
package observers;

import app.viewmodel.ProfileViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes whether the user's plan can be upgraded into the account menu, then releases the watch
 * that delivered it.
 */
public final class SuccessDispatcher implements Consumer<Boolean> {
    public final ProfileViewModel viewModel;
    public final int kind;

    public SuccessDispatcher(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean upgradable) {
        viewModel.canUpgrade.set(upgradable);
        // Runs after canUpgrade is set, so the value is kept even though this disposal ends the
        // subscription that delivered it.
        viewModel.dispose(viewModel.productSubscription);
    }
}
