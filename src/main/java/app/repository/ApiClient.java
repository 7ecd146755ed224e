package app.repository;

import app.callbacks.ApplicationComponent;
import flow.EmitterBase;
import reactive.BackpressureStrategy;
import reactive.Flowable;

import org.json.JSONObject;

public class ApiClient implements ResultCallbackHolder {
    public final ApplicationComponent component;

    public ApiClient(ApplicationComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new Flowable around an order update request. Emissions the subscriber
     * has not yet requested are buffered.
     */
    public EmitterBase postRequest(String token, JSONObject data) {
        return Flowable.create(new UpdateOrderRequest(this, data, token), BackpressureStrategy.BUFFER);
    }

}
