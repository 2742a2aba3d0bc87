package observing

/**
 * An observer of a shared state, registered by itself as key.
 */
interface StateObserver
