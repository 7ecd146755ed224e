package app.inapp;

/** Stand-in for Firebase In-App Messaging's impression check: campaignStore holds the recorded impressions. */
public class MessageLoader {
    public final CampaignStore campaignStore;

    public MessageLoader(CampaignStore campaignStore) {
        this.campaignStore = campaignStore;
    }
}
