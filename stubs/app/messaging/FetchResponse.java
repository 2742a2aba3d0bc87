// Stand-in for Firebase In-App Messaging's fetch response (minified as app.messaging.FetchResponse):
// the campaigns fetched for this device.
package app.messaging;

import app.messages.CampaignMessage;

import java.util.ArrayList;
import java.util.List;

public final class FetchResponse {
    public final List<CampaignMessage> messages;

    public FetchResponse(List<CampaignMessage> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public List<CampaignMessage> getMessagesList() {
        return messages;
    }

    /** The campaigns, read for their test flags. */
    public List<CampaignMessage> getDevices() {
        return messages;
    }
}
