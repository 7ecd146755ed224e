package messages;

/**
 * Stand-in for Firebase In-App Messaging's message model: type says how it is shown, metadata
 * whether it belongs to a test campaign. Action is what a button or tap leads to.
 */
public abstract class DisplayMessage {
    public final MessageType type;
    public final CampaignMetadata metadata;

    protected DisplayMessage(MessageType type, CampaignMetadata metadata) {
        this.type = type;
        this.metadata = metadata;
    }

    public enum MessageType {
        UNSUPPORTED,
        MODAL,
        IMAGE_ONLY,
        BANNER,
        CARD
    }

    public static final class CampaignMetadata {
        public final String campaignId;
        public final boolean isTest;

        public CampaignMetadata(String campaignId, boolean isTest) {
            this.campaignId = campaignId;
            this.isTest = isTest;
        }
    }

    /** Where an action leads (its url, null or empty for none). */
    public static final class Action {
        public final String actionUrl;

        public Action(String actionUrl) {
            this.actionUrl = actionUrl;
        }
    }
}
