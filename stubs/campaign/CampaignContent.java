package campaign;

import java.util.List;

import triggers.TriggerCondition;

/**
 * Stand-in for Firebase In-App Messaging's thick campaign content: whether it is a test campaign,
 * its triggers, and its payload (standard or experiment) that names the campaign.
 */
public final class CampaignContent {
    private final boolean testCampaign;
    private final List<TriggerCondition> triggers;
    private final PayloadType payloadType;
    private final Payload payload;

    public CampaignContent(boolean testCampaign, List<TriggerCondition> triggers, PayloadType payloadType, Payload payload) {
        this.testCampaign = testCampaign;
        this.triggers = triggers;
        this.payloadType = payloadType;
        this.payload = payload;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }

    public List<TriggerCondition> getTriggers() {
        return triggers;
    }

    public PayloadType getPayloadType() {
        return payloadType;
    }

    /** The standard payload; none for an experiment campaign. */
    public Payload getStandardPayload() {
        // Null for the other payload type here, whereas protobuf's generated oneof getter of the
        // thick content gives the default instance.
        return payloadType == PayloadType.VANILLA_PAYLOAD ? payload : null;
    }

    /** The experiment payload; none for a standard campaign. */
    public Payload getExperimentPayload() {
        return payloadType == PayloadType.EXPERIMENTAL_PAYLOAD ? payload : null;
    }

    public enum PayloadType {
        VANILLA_PAYLOAD,
        EXPERIMENTAL_PAYLOAD
    }

    public static final class Payload {
        private final String campaignId;

        public Payload(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignId() {
            return campaignId;
        }
    }
}
