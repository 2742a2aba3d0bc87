package settings;

import app.screen2.ToggleListener;

/** What hears the settings screen's settings switch. */
public interface SettingsToggle extends ToggleListener {
}
