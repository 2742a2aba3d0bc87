/*
 * Applies one on/off choice to three SDK user settings in turn, and does nothing at all until the
 * SDK reports it is initialized. Each setting gets the new value and the current time, then is
 * stored if settings are already loaded, or a load is started instead. Any throwable is handed to
 * CrashGuard rather than escaping the listener. Turning on also enables events before the second
 * setting and activates events after it.
 */
package app.settings4;

import android.app.Application;

import app.screen2.ToggleListener;

import sdk.SdkState;
import sdk.UserSettings;
import safety.CrashGuard;
import sdk.events.EventsActivator;
import sdk.settings.UserSetting;

public final class AnalyticsToggleListener implements ToggleListener {
    @Override
    public final void onToggled(boolean z) {
        // Before init even the setting writes are skipped.
        if (SdkState.initialized.get()) {
            UserSettings userSettings = UserSettings.INSTANCE;
            // Each of the three writes is skipped while CrashGuard.isCrashing reports true for
            // UserSettings.
            if (!CrashGuard.isCrashing(UserSettings.class)) {
                try {
                    UserSetting setting = UserSettings.initSetting;
                    setting.value = z;
                    setting.lastUpdated = System.currentTimeMillis();
                    // If not loaded, the value stays only on the setting object and load() is
                    // called instead of store().
                    if (UserSettings.loaded.get()) {
                        userSettings.store(setting);
                    } else {
                        userSettings.load();
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(UserSettings.class, e);
                }
            }
            // Events are only switched on here; passing false leaves eventsEnabled as it was.
            if (z) {
                SdkState.eventsEnabled = true;
            }
            UserSettings userSettings2 = UserSettings.INSTANCE;
            if (!CrashGuard.isCrashing(UserSettings.class)) {
                try {
                    UserSetting setting = UserSettings.loggingSetting;
                    setting.value = z;
                    setting.lastUpdated = System.currentTimeMillis();
                    if (UserSettings.loaded.get()) {
                        userSettings2.store(setting);
                    } else {
                        userSettings2.load();
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(UserSettings.class, e);
                }
            }
            if (z) {
                // Activation needs the SDK context cast to Application plus the app id.
                EventsActivator.activate((Application) SdkState.getContext(), SdkState.getAppId());
            }
            UserSettings userSettings3 = UserSettings.INSTANCE;
            if (!CrashGuard.isCrashing(UserSettings.class)) {
                try {
                    UserSetting setting = UserSettings.collectionSetting;
                    setting.value = z;
                    setting.lastUpdated = System.currentTimeMillis();
                    if (UserSettings.loaded.get()) {
                        userSettings3.store(setting);
                    } else {
                        userSettings3.load();
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(UserSettings.class, e);
                }
            }
        }
    }
}
