package app.controllers

import constraints.ConstraintsMet
import constraints.ConstraintsNotMet
import kotlinx.coroutines.channels.ProducerScope

/** Hears its controller's tracker and sends into the scope whether the constraint is met. */
class ConstraintListener(@JvmField val controller: ConstraintController, @JvmField val scope: ProducerScope<Any?>) {
    fun onChanged(value: Any?) {
        scope.trySend(if (controller.isConstrained(value)) ConstraintsNotMet(controller.reason) else ConstraintsMet)
    }
}
