package observing

/**
 * An observer of a shared state, registered by itself as key.
 */
interface StateObserver {
    /** Told on its registration's executor when its registration starts (true) or ends (false). */
    fun onRegistrationChanged(registered: Boolean)
}
