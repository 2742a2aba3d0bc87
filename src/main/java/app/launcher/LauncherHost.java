package app.launcher;

import com.lanviren.taxi.customer.view.PassengerLauncherActivity;

/**
 * Holds the launcher activity for the launcher's dialogs and callbacks.
 */
public final class LauncherHost {
    public final PassengerLauncherActivity activity;

    public LauncherHost(PassengerLauncherActivity activity) {
        this.activity = activity;
    }
}
