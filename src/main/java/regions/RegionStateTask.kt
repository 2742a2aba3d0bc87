package regions

import app.api.WaypointsMode
import java.util.function.Supplier

/**
 * Works out a region state's cached flags; kind 1 answers whether the region lets the passenger
 * skip the stops, which it does when it hides the stops field.
 */
class RegionStateTask(
    @JvmField val state: RegionState,
    @JvmField val kind: Int,
) : Supplier<Any?> {
    override fun get(): Any? = state.info?.settings?.waypointsMode == WaypointsMode.HIDDEN
}
