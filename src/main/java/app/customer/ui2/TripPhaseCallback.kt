package app.customer.ui2

import app.customer.ui.TripPhase

/**
 * Told each time the trip status view applies a new phase.
 */
fun interface TripPhaseCallback {
    fun invoke(phase: TripPhase)
}
