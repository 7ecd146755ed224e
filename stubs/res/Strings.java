package res;

/** Stand-in for the string ids of Paytm's OTP assist library, pointing at the app's resources. */
public final class Strings {
    public static final int otp_detected = com.bellarix.video.R.string.otp_detected;
}
