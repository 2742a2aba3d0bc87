package app.state3;

import app.events.Marker;

/**
 * Tag interface with no members, implemented here by EmptyState and SingleState; as events, a screen reports them.
 */
public interface StateMarker extends Marker, events.Event {}
