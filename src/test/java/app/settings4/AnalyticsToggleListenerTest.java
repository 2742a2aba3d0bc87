/*
 * Tests that the analytics toggle does nothing before the SDK state is initialized. After
 * initialization it sets the events flag, the stored auto-log preference and the collection
 * setting, and records an activation under the app id. Robolectric supplies the application whose
 * shared preferences are read back.
 */
package app.settings4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.SdkState;
import sdk.UserSettings;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsToggleListenerTest {
    @Test
    public void ignoredUntilInitializedThenWritesAllThreeSettings() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsToggleListener listener = new AnalyticsToggleListener();
        // Before initialize, toggling on leaves events disabled.
        listener.onToggled(true);
        assertFalse(SdkState.eventsEnabled);

        SdkState.initialize(app, "app-1");
        listener.onToggled(false);
        // The first toggle after initialize leaves the user settings loaded.
        assertTrue(UserSettings.loaded.get());
        listener.onToggled(false);
        // The preference defaults to true when absent, so reading false shows the toggle wrote it.
        assertFalse(app.getSharedPreferences("sdk.USER_SETTINGS", Context.MODE_PRIVATE).getBoolean("auto_log_app_events_enabled", true));
        assertFalse(SdkState.eventsEnabled);

        listener.onToggled(true);
        assertTrue(SdkState.eventsEnabled);
        assertTrue(UserSettings.collectionSetting.value);
        assertTrue(app.getSharedPreferences("sdk.ACTIVATIONS", Context.MODE_PRIVATE).contains("app-1"));
    }
}
