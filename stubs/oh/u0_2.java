package oh;

/**
 * Stand-in for Firebase In-App Messaging's test-device state under its minified name: b whether
 * this device is a test device, c whether the app was freshly installed.
 */
public final class u0_2 {
    public boolean b;
    public boolean c;
}
