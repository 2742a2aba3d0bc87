package app.state3;

import app.events.Marker;

/**
 * Tag interface with no members, implemented here by EmptyState and SingleState.
 */
public interface StateMarker extends Marker {}
