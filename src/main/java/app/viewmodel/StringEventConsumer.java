/*
 * One consumer class serving several view models, with kind choosing the branch. Each branch casts
 * target to its view model and applies the received string. Kind 0 and the default branch set a
 * paid flag from "paid" or "free", kind 1 stores a title and restarts the plan subscription, kind
 * 2 cancels the pin task and stores the pin, and kind 3 only casts. A kind that does not match the
 * target's class throws ClassCastException.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class StringEventConsumer implements Consumer {
    public final int kind;
    public final MessageViewModel target;

    public StringEventConsumer(MessageViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        String input;
        switch (kind) {
            case 0:
                ContentViewModel viewModel = (ContentViewModel) target;
                input = (String) obj;
                // Any other string, including a different letter case, leaves paidFlag unchanged;
                // a null input throws NullPointerException from equals.
                if (input.equals("paid")) {
                    viewModel.paidFlag.set(true);
                } else if (input.equals("free")) {
                    viewModel.paidFlag.set(false);
                }
                break;
            case 1:
                ProfileViewModel viewModel1 = (ProfileViewModel) target;
                input = (String) obj;
                viewModel1.titleLive.set(input);
                // A null title is still stored; visibleLive is only switched on here, never off.
                if (input != null) {
                    viewModel1.visibleLive.set(true);
                }
                // The previous productsTask is cancelled before its replacement is stored, so only
                // one plan subscription from this path is live at a time.
                viewModel1.cancelTask(viewModel1.productsTask);
                viewModel1.productsTask = viewModel1.repository.observeSubscriptionType()
                        .subscribe(new ProfilePlanConsumer(viewModel1), new StreamErrorLogger());
                break;
            case 2:
                PinViewModel viewModel2 = (PinViewModel) target;
                input = (String) obj;
                // The old pin task is cancelled before the new value is stored.
                viewModel2.cancelTask(viewModel2.pinDisposable);
                viewModel2.pinValue.set(input);
                break;
            case 3:
                SettingsViewModel viewModel3 = (SettingsViewModel) target;
                input = (String) obj;
                break;

            // Taken for every kind outside 0 to 3; the same "paid"/"free" rule as kind 0 applies,
            // and downloadTask is cancelled after the flag update.
            default:
                DownloadViewModel viewModel4 = (DownloadViewModel) target;
                input = (String) obj;
                if (input.equals("paid")) {
                    viewModel4.paidState.set(true);
                } else if (input.equals("free")) {
                    viewModel4.paidState.set(false);
                }
                viewModel4.cancelTask(viewModel4.downloadTask);
                break;

        }
    }
}
