package messages;

/** Stand-in for Firebase In-App Messaging's image-only message: one action. */
public final class ImageDisplay extends DisplayMessage {
    public final Action action;

    public ImageDisplay(CampaignMetadata metadata, Action action) {
        super(MessageType.IMAGE_ONLY, metadata);
        this.action = action;
    }
}
