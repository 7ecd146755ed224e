/*
 * Error consumer for a ProfileViewModel read. It prints the stack trace and sets canUpgrade to
 * false, so a failure hides the upgrade offer.
 */
package handlers;

import app.viewmodel.ProfileViewModel;

import io.reactivex.functions.Consumer;

/** A failed read of whether the plan can be upgraded: logged, and no upgrade is offered. */
public final class FailureDispatcher implements Consumer<Throwable> {
    public final ProfileViewModel viewModel;
    public final int kind;

    public FailureDispatcher(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // Setting false explicitly means a stale true cannot remain after an error.
        viewModel.canUpgrade.set(false);
    }
}
