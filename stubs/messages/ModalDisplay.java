package messages;

/** Stand-in for Firebase In-App Messaging's modal message: one action. */
public final class ModalDisplay extends DisplayMessage {
    public final Action action;

    public ModalDisplay(CampaignMetadata metadata, Action action) {
        super(MessageType.MODAL, metadata);
        this.action = action;
    }
}
