// Stand-in for Firebase In-App Messaging's campaign content (minified as app.device.DeviceEntry):
// whether it is a test campaign, which marks this device as a test device.
package app.device;

public final class DeviceEntry {
    public final boolean testCampaign;

    public DeviceEntry(boolean testCampaign) {
        this.testCampaign = testCampaign;
    }

    public boolean isTestDevice() {
        return testCampaign;
    }
}
