/*
 * One Consumer type serves several unrelated callbacks. The constructor fixes a target object and
 * a kind, and accept casts the target to the class that kind expects before acting on the
 * delivered value. A target of the wrong class for its kind fails with ClassCastException at the
 * first delivery.
 */
package app.inapp;

import android.util.Log;

import app.viewmodel.ActionCallback;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ErrorCallback;
import app.viewmodel.ProfileViewModel;

import campaign.CampaignContent;

import io.reactivex.functions.Consumer;

/**
 * R8 lambda group (app.inapp.CallbackDispatcher); the kind picks the target's type.
 * Kind 1 is Firebase In-App Messaging's: it logs whether a campaign (target) was already shown.
 * Kind 2 takes whether the plan screen's buy button shows (BillingViewModel), then, as its error
 * path ErrorDispatcher kind 0 does, watches whether the plan can be upgraded.
 * Kind 4 releases the account menu's plan watch (ProfileViewModel.loadTask) once the plan arrives.
 */
public final class CallbackDispatcher implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                CampaignContent campaign = (CampaignContent) target;
                // The value is only concatenated, so any type, null included, prints.
                Log.i("FIAM.Headless", (campaign.isTestCampaign() ? "Test campaign" : "Campaign")
                        + " already shown: " + value);
                return;
            }
            case 2: {
                BillingViewModel viewModel = (BillingViewModel) target;
                viewModel.isVisible.set((Boolean) value);
                // The subscription handle is kept in dismissTask.
                viewModel.dismissTask = viewModel.config.observeIsUpgradable().subscribe(new ActionCallback(viewModel, 0), new ErrorCallback(viewModel, 0));
                return;
            }
            // Every kind other than 1 and 2 ends up here, so an unexpected kind treats the target
            // as a ProfileViewModel.
            default: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                viewModel.dispose(viewModel.loadTask);
                return;
            }
        }
    }
}
