/*
 * Serves several consumers in one class, chosen by the kind fixed at construction. target must be
 * of the type that kind casts it to, or accept throws ClassCastException.
 */
package oh;

import app.viewmodel.ContentViewModel;
import app.viewmodel.ProfileViewModel;

import io.reactivex.functions.Consumer;

/**
 * R8 lambda group (oh.e_2). Kind 0 is Firebase In-App Messaging's: the campaigns read back from
 * storage are kept in the campaign cache's memory (target oh.f_2). Kinds 2 and 3 are the app's:
 * a failed read of the access token on the home screen (ContentViewModel) and in the account
 * menu (ProfileViewModel) is logged and its watch released.
 */
public final class e_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((f_2) target).b = (bj.e_2) value;
                return;
            case 2: {
                ContentViewModel viewModel = (ContentViewModel) target;
                ((Throwable) value).printStackTrace();
                // The stack trace goes to standard error, then loadDisposable is disposed, so the
                // watch ends after its first failure.
                viewModel.dispose(viewModel.loadDisposable);
                return;
            }
            // Every kind other than 0 and 2, including 1, lands here and treats target as a
            // ProfileViewModel.
            default: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                ((Throwable) value).printStackTrace();
                viewModel.dispose(viewModel.loadDisposable);
                return;
            }
        }
    }
}
