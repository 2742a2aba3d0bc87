/*
 * Checks how device details become DeviceInfoEntry items. DeviceFlagReporter writes a Boolean
 * under a name chosen by its constructor index, and DeviceInfo.addAndroidInfo adds a prefixed,
 * trimmed entry only when the value is not blank.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.DeviceInfoEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DeviceFlagReporterTest {
    @Test
    public void flagsAreRecordedUnderTheirAndroidNames() {
        List<Object> infos = new ArrayList<>();
        // Index 0 records ANDROID_EMULATOR and index 1 records ANDROID_ROOTED, with the Boolean as
        // its string form. Both reporters share one list, so the entries follow call order.
        new DeviceFlagReporter(0, infos).accept(Boolean.TRUE);
        new DeviceFlagReporter(1, infos).accept(Boolean.FALSE);
        assertEquals(Arrays.asList(new DeviceInfoEntry("ANDROID_EMULATOR", "true"), new DeviceInfoEntry("ANDROID_ROOTED", "false")), infos);
    }

    @Test
    public void blankValuesAreLeftOutAndValuesTrimmed() {
        List<Object> infos = new ArrayList<>();
        // Whitespace-only and null values both add nothing.
        DeviceInfo.addAndroidInfo("MODEL", "   ", infos);
        DeviceInfo.addAndroidInfo("BRAND", null, infos);
        assertTrue(infos.isEmpty());
        // The name gains the ANDROID_ prefix and the value loses its surrounding spaces.
        DeviceInfo.addAndroidInfo("MODEL", " Pixel 8 ", infos);
        assertEquals(Arrays.asList(new DeviceInfoEntry("ANDROID_MODEL", "Pixel 8")), infos);
    }

    @Test(expected = NullPointerException.class)
    public void nullFlagThrows() {
        // A null flag is not written as text; accept throws instead.
        new DeviceFlagReporter(0, new ArrayList<>()).accept(null);
    }
}
