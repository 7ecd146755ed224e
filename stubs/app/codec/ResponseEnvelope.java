package app.codec;

/** Stand-in for the Paytm SDK's transaction response (payment SDK, not in the build): payload holds its values. */
public class ResponseEnvelope {
    public Object payload;
}
