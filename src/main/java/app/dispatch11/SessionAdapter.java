package app.dispatch11;

import state.AppSession;

/** Reads the app session for the main screen's session dispatcher. */
public class SessionAdapter {
    public final AppSession session;

    public SessionAdapter(AppSession session) {
        this.session = session;
    }

    /** The session's pending items. */
    public AppSession.PendingList pending() {
        return session.data.pending;
    }
}
