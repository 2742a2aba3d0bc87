package settingsui;

import app.dispatch11.SessionAdapter;

import state.AppSession;

/** Reads the navigation session for the main screen's verticals dispatcher, as a session adapter does. */
public final class SettingsAdapter extends SessionAdapter {
    public SettingsAdapter(AppSession session) {
        super(session);
    }
}
