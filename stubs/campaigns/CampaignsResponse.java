package campaigns;

import java.util.List;

import campaign.CampaignContent;

/** Stand-in for Firebase In-App Messaging's fetch response: the campaigns the app may show. */
public final class CampaignsResponse {
    private final List<CampaignContent> campaigns;

    public CampaignsResponse(List<CampaignContent> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignContent> getCampaigns() {
        return campaigns;
    }
}
