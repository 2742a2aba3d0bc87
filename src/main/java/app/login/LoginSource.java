package app.login;

import app.dispatch10.BusSessionHolder;

/**
 * Where the login flow tells of what happens to the user's login (over the session's bus): each
 * login event goes to those who watch loginEvents. It is the login flow's profile store: the
 * signed-in user's profile as the screens read it.
 */
public final class LoginSource extends app.profile.ProfileStore {
    public final BusSessionHolder session;
    public final y70.h_2 events = new y70.h_2();

    public LoginSource(BusSessionHolder session) {
        this.session = session;
    }

    /** The login events from now on. */
    public reactive.Observable loginEvents() {
        return reactive.Observable.wrap(events);
    }
}
