package app.holderinit

import app.customer.ui2.TripInfoActionsHolder
import app.customer.ui2.TripInfoOperationHolder

/**
 * Builds a part of a holder on first access, picked by kind: 3 the trip info operation row over
 * the actions holder's view.
 */
class HolderLazyInitializer(@JvmField val holder: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val actions = holder as TripInfoActionsHolder
            TripInfoOperationHolder(actions.itemView, actions)
        }
        else -> throw IllegalArgumentException("No holder part of kind $kind")
    }
}
