/*
 * Passes each toggle change straight to the shared RemoteCollector's enabled flag.
 */
package app.settings4;

import app.screen2.ToggleListener;

import app.remote.RemoteCollector;

public final class RemoteToggleListener implements ToggleListener {
    @Override
    public final void onToggled(boolean z) {
        RemoteCollector.getInstance().setEnabled(z);
    }
}
