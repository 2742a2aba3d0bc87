/*
 * Checks that PreferencesStore.saveFlag writes a boolean under the given key into the in-app
 * messaging shared preferences file of the application held by AppContainer. The value is read
 * back with false as the default, so only a stored true passes.
 */
package app.bridge;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {
    @Test
    public void savesFlagInInAppMessagingPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        new PreferencesStore(new AppContainer(app)).saveFlag("auto_init", true);
        assertTrue(app.getSharedPreferences("com.google.firebase.inappmessaging", 0).getBoolean("auto_init", false));
    }
}
