package settings;

import app.screen2.ToggleListener;

/** What hears the settings screen's experiments switch. */
public interface ExperimentToggle extends ToggleListener {
}
