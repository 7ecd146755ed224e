/*
 * Handles the result of an account lookup during sign-up. It hides the loader and reports failures
 * and non-zero status codes. For a good response it routes the typed email to one of several
 * one-time events, chosen by the account's provider and activation state. The request is disposed
 * at the end of every path that returns normally.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.events.UserPermissionResponse;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoginResultHandler implements Consumer<ResultHolder> {
    public final SignUpViewModel viewModel;
    public final String email;

    public LoginResultHandler(final SignUpViewModel viewModel, final String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void accept(@NonNull ResultHolder result) throws Exception {
        SignUpViewModel.hideLoading(this.viewModel);//hide loading
        MessageViewModel model = this.viewModel;
        UserPermissionResponse response;
        // On failure the Throwable is posted and response stays null, so only the final dispose
        // runs.
        if (result.isSuccess()) {
            response = (UserPermissionResponse) result.value;
        } else {
            model.postError((Throwable) result.value);
            response = null;
        }

        if (response != null) {
            int statusCode = response.statusCode;
            // Status 0 means the body is meaningful; any other code goes to postCode.
            if (statusCode == 0) {
                if (response.hasError) {
                    // Shows the server's message and sends the email back through errorEmail.
                    this.viewModel.postMessage(response.message);
                    Event<String> event = new Event<>(this.email);
                    this.viewModel.errorEmail.setValue(event);
                } else {
                    UserPermissionResponse.UserPermissions permissionData = response.permissionData;

                    // With no permission data, nothing is posted.
                    if (permissionData != null) {
                        // The first entry names the provider, and an empty list throws
                        // IndexOutOfBoundsException. Example: a first entry "x" gives "This
                        // account is registered with x, please login using x".
                        final List list = permissionData.permissions;
                        // accounts from other sign-in providers must log in there
                        if (!((String) list.get(0)).equals("bellarix")) {
                            final String message = String.format("This account is registered with %s, please login using %s",
                                    list.get(0), list.get(0));
                            this.viewModel.postMessage(message);
                        } else if (permissionData.emailActivated) {
                            Event<String> event = new Event<>(this.email);
                            this.viewModel.loginEmail.setValue(event);
                        } else {
                            // An unactivated account fires both emailNotActivated and
                            // resendActivation with true, then shows a message.
                            Boolean activationPending = Boolean.TRUE;
                            Event<Boolean> event = new Event<>(activationPending);
                            this.viewModel.emailNotActivated.setValue(event);
                            this.viewModel.resendActivation.setValue(new Event<>(activationPending));

                            this.viewModel.postMessage("Email is not activated");
                        }
                    }
                }
            } else {
                this.viewModel.postCode(statusCode);
            }
        }
        SignUpViewModel.disposeRequest(this.viewModel);//dispose request
    }
}
