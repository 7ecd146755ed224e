/*
 * Holds the application component that request tasks send through. postRequest wraps an
 * UpdateOrderRequest in a Flowable that buffers its items.
 */
package app.repository;

import app.callbacks.ApplicationComponent;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import org.json.JSONObject;

public class ApiClient extends ApiComponent {
    public final ApplicationComponent component;

    public ApiClient(ApplicationComponent component) {
        super(component);
        this.component = component;
    }

    public Flowable postRequest(String token, JSONObject data) {
        // UpdateOrderRequest takes the body before the token, the reverse of this method's order.
        return Flowable.create(new UpdateOrderRequest(this, data, token), BackpressureStrategy.BUFFER);
    }

}
