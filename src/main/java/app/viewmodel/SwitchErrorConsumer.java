/*
 * One error consumer shared by several view models, with kind selecting the target type. Each
 * branch prints the stack trace and then resets the matching state. Kind 0 turns off loading and
 * cancels userDisposable, kind 1 cancels purchasesTask, kind 2 cancels resendDisposable, kind 3
 * clears the pin input, and any other kind clears the player subtitle. A kind that does not match
 * the target's class throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

public final class SwitchErrorConsumer implements Consumer {
    public final ViewModel target;

    public SwitchErrorConsumer(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Declared after the constructor, but as a final field it is still assigned there; declaration
     * order makes no difference.
     */
    public final int kind;

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                ContentViewModel contentViewModel = (ContentViewModel) target;
                Throwable e1 = (Throwable) object;
                e1.printStackTrace();
                contentViewModel.loadingLive.set(false);
                contentViewModel.cancelTask(contentViewModel.userDisposable);
                break;

            case 1:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                Throwable e2 = (Throwable) object;
                e2.printStackTrace();
                profileViewModel.cancelTask(profileViewModel.purchasesTask);
                break;
            case 2:
                VerifyViewModel verifyViewModel = (VerifyViewModel) target;
                Throwable e3= (Throwable) object;
                e3.printStackTrace();
                verifyViewModel.cancelTask(verifyViewModel.resendDisposable);
                break;
            case 3:
                PinLockViewModel pinLockViewModel = (PinLockViewModel) target;
                Throwable e4 = (Throwable) object;
                e4.printStackTrace();
                pinLockViewModel.pinInput.set("");
                break;
            // Taken for every kind outside 0 to 3.
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                Throwable e5 = (Throwable) object;
                e5.printStackTrace();
                // postValue, so this branch can run on a background thread.
                playerViewModel.subtitleText.postValue("");
                break;
        }
    }
}
