package listeners

import app.marker.LocationFilterConfig

/**
 * A state tracker in its listener layout: its registered listeners (StateTracker.listeners), with
 * the current state (StateTracker.state) that a listener added later gets replayed; its other jobs
 * none, as the overlay style's (LocationFilterConfig).
 */
abstract class ListenerRegistry : LocationFilterConfig(6, false)
