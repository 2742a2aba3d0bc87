package app.session2;

import app.booking.BookingBase;

import app.list2.ListHost;
import app.list2.ListModel;
import app.list2.SimpleViewBinder;
import binders.ChoiceBinder;

/**
 * Left null by the constructor; callers assign the list model directly.
 */
public final class SessionState extends BookingBase {

public ListModel listModel;
public SimpleViewBinder exitButton;
public ChoiceBinder infoText;
/** The toolbar (its icon and title) and the header, for the screens that show them. */
public app.toolbar.ToolbarModel toolbar;
public SimpleViewBinder header;
/** The user's profile that the session's screens show; null until one is set. */
public app.profiles.CurrentProfile profile;

public SessionState(ListHost host) {
    super(host);
}

/** A state not yet tied to a screen's list host, as the app's providers make it. */
public SessionState() {
    super(null);
}
}
