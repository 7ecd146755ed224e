package app.codec;

import com.solretix.ui.ChallengeScreen;

/** Stand-in for the EMV 3-DS SDK's challenge request (payment SDK, not in the build): the challenge and the answer to it. */
public class DetailViewModel {
    public final ChallengeScreen.Challenge challenge;
    public final ChallengeResponseData response;

    public DetailViewModel(ChallengeScreen.Challenge challenge, ChallengeResponseData response) {
        this.challenge = challenge;
        this.response = response;
    }
}
