package analytics;

/**
 * Reports the device's details to analytics through its tracker.
 */
public final class DeviceInfoReporter {
    public final Object tracker;

    public DeviceInfoReporter(Object tracker) {
        this.tracker = tracker;
    }
}
