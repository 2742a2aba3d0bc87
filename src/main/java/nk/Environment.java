package nk;

import app.icons.IconProvider;
import app.list2.ListHost;
import app.ride.session.SessionHolder;

/**
 * What a screen's view model is built in: the session whose texts it shows and the app's icons. It
 * is also the host the view model's binders are made for.
 */
public final class Environment implements ListHost {
    public final SessionHolder session;
    public final IconProvider icons;

    public Environment(SessionHolder session, IconProvider icons) {
        this.session = session;
        this.icons = icons;
    }
}
