package app.wallet;

import events.Event;

/**
 * The wallet screen was closed (its overlay dismissed); the wallet is refreshed.
 */
public final class CloseEvent implements Event {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
