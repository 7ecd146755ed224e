package app.codec;

/** Stand-in for an option of an EMV 3-DS SDK challenge (payment SDK, not in the build): its id. */
public class SdkConfig {
    public final String id;

    public SdkConfig(String id) {
        this.id = id;
    }
}
