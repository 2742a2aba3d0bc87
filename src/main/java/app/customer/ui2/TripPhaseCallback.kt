package app.customer.ui2

import app.customer.ui.TripStatusPhase

/**
 * Told each time the trip status view applies a new phase.
 */
fun interface TripPhaseCallback {
    fun invoke(phase: TripStatusPhase)
}
