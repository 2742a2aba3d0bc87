/*
 * Turns a Boolean check result into a device info entry appended to the shared results list: mode
 * 0 records EMULATOR, any other mode records ROOTED, and DeviceInfo.addAndroidInfo adds the
 * ANDROID_ prefix.
 */
package app.device;

import java.util.List;
import java.util.function.Consumer;

public final class DeviceFlagReporter implements Consumer {
	public final int mode;
	public final List results;

	public DeviceFlagReporter(int mode, List results) {
		this.mode = mode;
		this.results = results;
	}

	@Override
	public final void accept(Object input) {
		int mode = this.mode;
		// A null input throws a NullPointerException when booleanValue() unboxes it.
		Boolean value = (Boolean) input;
		switch (mode) {
		case 0:
			DeviceInfo.addAndroidInfo("EMULATOR", String.valueOf(value.booleanValue()), results);
			break;
		default:
			DeviceInfo.addAndroidInfo("ROOTED", String.valueOf(value.booleanValue()), results);
			break;
		}
	}
}
