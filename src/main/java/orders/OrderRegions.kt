package orders

import java.util.Collections
import java.util.WeakHashMap
import regions.RegionState

/**
 * The service region that each order was looked up in; an order with no lookup yet is in
 * [RegionState.NONE].
 */
object OrderRegions {
    private val states: MutableMap<Any, RegionState> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun regionState(order: Any?): RegionState = order?.let { states[it] } ?: RegionState.NONE

    @JvmStatic
    fun setRegionState(order: Any, state: RegionState) {
        states[order] = state
    }
}
