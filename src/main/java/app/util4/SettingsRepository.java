package app.util4;

import booking.TaskContext;

/**
 * The settings a screen's controller is given: the states in force now, which its tasks read.
 */
public interface SettingsRepository extends TaskContext.Settings {
}
