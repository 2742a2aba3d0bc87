// Stand-in for Firebase In-App Messaging's fetch response (minified as app.messaging.FetchResponse):
// the campaigns fetched for this device.
package app.messaging;

import app.device.DeviceEntry;

import java.util.ArrayList;
import java.util.List;

public final class FetchResponse {
    public final List<DeviceEntry> messages;

    public FetchResponse(List<DeviceEntry> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public List<DeviceEntry> getMessagesList() {
        return messages;
    }

    /** The campaigns, read for their test flags. */
    public List<DeviceEntry> getDevices() {
        return messages;
    }
}
