/*
 * Saves the toggle state as the "auto_init" flag in the preferences store of the AutoInitService
 * registered in ComponentRegistry.
 */
package app.settings4;

import app.bridge.PreferencesStore;

import app.screen2.ToggleListener;

import app.components.ComponentRegistry;

import app.messaging.AutoInitService;

public final class AutoInitToggleListener implements ToggleListener {
    @Override
    public final void onToggled(boolean z) {
        ((PreferencesStore) ((AutoInitService) ComponentRegistry.getInstance().get(AutoInitService.class)).settings.store).saveFlag("auto_init", z);
    }
}
