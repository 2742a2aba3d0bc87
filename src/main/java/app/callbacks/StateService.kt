package app.callbacks

import app.ride.StateRepository

/**
 * The session's state service over its repository; a new one per call of the module.
 */
class StateService(@JvmField val repository: StateRepository) {
    companion object
}
