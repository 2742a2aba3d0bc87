// Stand-in for Firebase In-App Messaging's fetch response (minified as app.config.DeviceConfig): the
// campaigns fetched for this device.
package app.config;

import app.device.DeviceEntry;

import java.util.ArrayList;
import java.util.List;

public final class DeviceConfig {
    public final List<DeviceEntry> devices;

    public DeviceConfig(List<DeviceEntry> devices) {
        this.devices = new ArrayList<>(devices);
    }

    public List<DeviceEntry> getDevices() {
        return devices;
    }
}
