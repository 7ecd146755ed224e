package app.codec;

/**
 * Stand-in for the EMV 3-DS SDK's challenge answer (payment SDK, not in the build): the entry, the
 * resend and continue flags and the info choice.
 */
public class ChallengeResponseData {
    public char[] entry;
    public char[] resendChallenge;
    public boolean continuePressed;
    public Choice infoChoice;
}
