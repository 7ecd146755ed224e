/*
 * Application-wide component that gets RequestHelper behaviour from the Application it is given
 * and also acts as a ResultCallbackHolder.
 */
package app.callbacks;

import android.app.Application;

import app.repository.ResultCallbackHolder;

import network.request.RequestHelper;

public final class ApplicationComponent extends RequestHelper implements ResultCallbackHolder {
    /**
     * Static slot with no assignment in this class.
     */
    public static ApplicationComponent instance;

    public ApplicationComponent(Application application) {
        super(application);
    }
}
