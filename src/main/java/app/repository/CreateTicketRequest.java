/*
 * Opens a support ticket. The contact fields, issue type and description go into a JSON body,
 * together with a haveDeviceInfo flag and the device details from AppUtils. The body is posted to
 * the createSupportTicket path with ApiResponse as the response class. The outcome reaches
 * SignalCallback4, which wraps the emitter.
 */
package app.repository;

import app.callbacks.ResultForwarder;
import app.callbacks.VoidForwarderI;
import app.events.ApiResponse;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import network.request.RequestHelper;
import pp.g_2;

import java.util.HashMap;

import org.json.JSONObject;

public final class CreateTicketRequest implements g_2<ResultHolder> {
    public final ApiClient api;
    public final String name;
    public final String email;
    public final String mobile;
    public final String issueType;
    public final String description;

    public CreateTicketRequest(ApiClient api,
                               String name,
                               String email,
                               String mobile,
                               String issueType,
                               String description) {
        this.api = api;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.issueType = issueType;
        this.description = description;
    }

    @Override
    public final void b(aq.c_2.b_2 emitter) throws Exception {
        RequestHelper helper = api.component;
        SignalCallback4 callback = new SignalCallback4(emitter);
        HashMap headers = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("mobile", mobile);
            body.put("name", name);
            body.put("issueType", issueType);
            body.put("description", description);
            // haveDeviceInfo is always true because deviceDetails is always added on the next
            // line.
            body.put("haveDeviceInfo", true);
            body.put("deviceDetails", AppUtils.getDeviceInfo());
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and also passed to the callback inside a ResultHolder.
            callback.onResult(new ResultHolder<>(e));
        }
        // Both forwarders are built with 2 around the same callback.
        ResultForwarder forwarder = new ResultForwarder(callback, 2);
        helper.sendRequest(1, forwarder, new VoidForwarderI(callback, 2), ApiResponse.class,
                "/api/v1.0/createSupportTicket", headers, body);
    }
}
