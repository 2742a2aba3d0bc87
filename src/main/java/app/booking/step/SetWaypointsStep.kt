/*
 * Waypoint-editing step that opens from the bottom with a cross close button. It skips itself only
 * when the region is not NONE, waypoints are not REQUIRED there, and the region's cached skip
 * value is true. CustomerOrderStep's summary calls this step's shouldSkip to choose its own close
 * style.
 */
package app.booking.step

import app.api.WaypointsMode
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import app.order.ui.WaypointCommand
import app.controllers.ChildController
import loglevel.LogLevel
import navigation.Router
import options.WaypointOptions
import orders.OrderRegions
import app.filter2.MainPresenter
import regions.RegionState
import regions.RegionStateTask
import app.navigation.TransitionType
import app.util4.CollectionUtils as LazyValues

class SetWaypointsStep(
    parent: ChildController,
    router: MainPresenter,
) : ChildHostController(parent, router) {

    /**
     * Always true, so it drops out of shouldSkip's result and always gives the child a cross close
     * button.
     */
    val closeAsCross = true

    override fun getControllerName(): String = "SetWaypointsStep"

    override fun shouldSkip(): Boolean {
        val orderState = router.order
        val regionState = OrderRegions.regionState(orderState)
        val isRegionEnabled = regionState !== RegionState.NONE
        // When the region is not NONE, its info must be non-null or !! throws
        // NullPointerException. A NONE region short-circuits both this check and the cache lookup,
        // so the step is not skipped.
        val required = isRegionEnabled && regionState.info!!.settings.waypointsMode == WaypointsMode.REQUIRED
        val skip = isRegionEnabled && run {
            // Computed once and cached on the region state
            val value = LazyValues.getOrCompute(regionState.skipWaypoints, RegionStateTask(regionState, 1)) as Boolean
            regionState.skipWaypoints = value
            value
        }
        return closeAsCross && !required && skip
    }

    override fun createChildController(): ChildController? {
        val orderState = router.order
        val result = DropoffLocationController(this, env.context, orderState, WaypointOptions(4), 1)
        result.putExtra(
            WaypointCommand.SET_CLOSE_BUTTON_AS_CROSS, closeAsCross,
        )
        return result
    }

    override fun showChildScreen(requestCode: Int, router: Router) {
        val message = ChildController.formatCall(
            "ChildManager",
            "showEditWaypointsPage",
            arrayOf<Any>(requestCode, TransitionType.FROM_BOTTOM)
        )
        env.logWriter.write(LogLevel.TRACE, null, message)
        // Always show from_bottom
        router.show(CustomerEditWaypointsActivity::class.java, requestCode, TransitionType.FROM_BOTTOM)
    }
}
