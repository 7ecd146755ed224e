package messages;

/** Stand-in for Firebase In-App Messaging's banner message: one action. */
public final class BannerDisplay extends DisplayMessage {
    public final Action action;

    public BannerDisplay(CampaignMetadata metadata, Action action) {
        super(MessageType.BANNER, metadata);
        this.action = action;
    }
}
