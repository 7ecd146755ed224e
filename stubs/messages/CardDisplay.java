package messages;

/** Stand-in for Firebase In-App Messaging's card message: a primary and a secondary action. */
public final class CardDisplay extends DisplayMessage {
    public final Action primaryAction;
    public final Action secondaryAction;

    public CardDisplay(CampaignMetadata metadata, Action primaryAction, Action secondaryAction) {
        super(MessageType.CARD, metadata);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
