/*
 * Holds the data shared by one authentication attempt: the context and listener passed to the
 * constructor and a request id produced while the instance is built. All three are public final
 * fields, so subclasses and callers read them directly and cannot replace them. DefaultAuthFlow is
 * a concrete subclass that only forwards both arguments.
 */
package app.auth;

import androidx.appcompat.widget.t0_2;

import com.paypal.android.platform.authsdk.authinterface.Authentication;
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext;

public abstract class AuthFlow {

    public final AuthenticationContext authenticationContext;
    public final Authentication.Listener listener;
    public final String requestId;

    public AuthFlow(AuthenticationContext authenticationContext, Authentication.Listener listener) {
        // The id is whatever t0_2.b returns for this fixed literal, computed once per instance
        // before any field is assigned.
        String requestId = t0_2.b("randomUUID().toString()");


        this.authenticationContext = authenticationContext;
        this.listener = listener;
        this.requestId = requestId;
    }

    public static final class DefaultAuthFlow extends AuthFlow {

        public DefaultAuthFlow(AuthenticationContext authenticationContext, Authentication.Listener listener) {
            super(authenticationContext, listener);
        }
    }
}
