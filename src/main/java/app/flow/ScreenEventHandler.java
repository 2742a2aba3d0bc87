package app.flow;

import lists.EventHandler;

/**
 * Adds no members to EventHandler; it only gives a distinct type.
 */
public interface ScreenEventHandler extends EventHandler {
}
