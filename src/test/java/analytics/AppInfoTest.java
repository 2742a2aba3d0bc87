/*
 * Checks that fields set on one AppInfo are merged into another, and that toString prints the
 * merged fields as a brace-wrapped key=value list.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    @Test
    public void mergeCopiesOnlySetFieldsAndPrintsThem() {
        AppInfo source = new AppInfo();
        source.appName = "Taxi";
        // An empty string counts as unset, so target keeps its own "2.1" instead of being blanked.
        source.appVersion = "";
        AppInfo target = new AppInfo();
        target.appVersion = "2.1";
        // The receiver is the source and the argument is the target, so target ends with appName
        // Taxi and its own version.
        source.mergeFrom(target);
        assertEquals("Taxi", target.appName);
        assertEquals("2.1", target.appVersion);
        assertEquals("{appName=Taxi, appVersion=2.1}", target.toString());
    }
}
