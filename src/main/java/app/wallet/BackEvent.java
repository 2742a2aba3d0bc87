package app.wallet;

import events.Event;

/**
 * Back was pressed on the wallet screen.
 */
public final class BackEvent implements Event {
    public static final BackEvent INSTANCE = new BackEvent();
}
