package listeners

import app.state.StateTracker

/**
 * A state tracker in its listener layout: its registered listeners (StateTracker.listeners), with
 * the current state (StateTracker.state) that a listener added later gets replayed.
 */
abstract class ListenerRegistry : StateTracker(6, false)
