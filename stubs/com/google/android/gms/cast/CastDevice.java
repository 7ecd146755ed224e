// Stand-in for the Cast SDK's CastDevice: a receiver device a test adds (c address, d name,
// e model, f version, g port; a1() its id).
package com.google.android.gms.cast;

public class CastDevice {
    public final String deviceId;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final int g;

    public CastDevice(String deviceId, String friendlyName, String address, String modelName, String deviceVersion, int servicePort) {
        this.deviceId = deviceId;
        this.d = friendlyName;
        this.c = address;
        this.e = modelName;
        this.f = deviceVersion;
        this.g = servicePort;
    }

    public String a1() {
        return deviceId;
    }
}
