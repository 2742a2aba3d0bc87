/*
 * Single-method interface that takes an Event and returns an untyped result.
 */
package app.handler;

import events.Event;

public interface EventHandler {
    Object handle(Event request);
}
