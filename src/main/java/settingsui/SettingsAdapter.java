package settingsui;

import state.AppSession;

/** Reads the navigation session for the main screen's verticals dispatcher. */
public final class SettingsAdapter {
    public final AppSession session;

    public SettingsAdapter(AppSession session) {
        this.session = session;
    }

    /** The session's pending items. */
    public AppSession.PendingList pending() {
        return session.data.pending;
    }
}
