/*
 * One step class stands for three booking steps, chosen by the variant passed at construction: 0
 * confirms the pickup, 1 sets the dropoff location, and any other value acts as the order summary
 * in naming, child creation and screen choice. Each override branches on the variant and hands the
 * branches it does not handle to the parent step. The summary variant trims waypoints in regions
 * that hide them and requests prices before its child is shown. When the user continues, it fills
 * in the order's details and route info.
 */
package app.booking.step

import app.api.WaypointsMode
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import app.order.ui.OrderFormCommand
import app.controllers.ChildController
import loglevel.LogLevel
import navigation.Router
import options.WaypointOptions
import orders.OrderRegions
import app.filter2.MainPresenter
import regions.RegionState
import app.navigation.TransitionType

class CustomerOrderStep(
    parent: ChildController,
    router: MainPresenter,
    val variant: Int,
) : PickupConfirmationStep(parent, router) {

    override fun getControllerName(): String = when (variant) {
        Variants.CONFIRM_PICKUP -> "ConfirmPickupStep"
        Variants.DROPOFF_LOCATION -> "DropoffLocationStep"
        else -> "OrderSummaryStep"
    }

    /**
     * Only the exact value 2 triggers the waypoint trimming, the price request and the detail
     * filling. Any other unknown value still gets the summary's name, child and screen through the
     * else branches.
     */
    private object Variants {
        const val CONFIRM_PICKUP = 0         // ConfirmPickupController
        const val DROPOFF_LOCATION = 1       // DropoffLocationController
        const val ORDER_SUMMARY = 2          // OrderPresenterController
    }

    override fun onDetach() {
        // The dropoff variant replaces the parent's onDetach with checks that only log an error
        // when the order or its region info is missing. Every other variant runs the parent's
        // version.
        when (variant) {
            Variants.DROPOFF_LOCATION -> {
                val orderState = router.order
                if (orderState == null) {
                    log.error("DropoffLocationStep: stream is null when onEnd is called")
                } else {
                    val regionState = OrderRegions.regionState(orderState)
                    if (regionState.info == null) {
                        log.error("DropoffLocationStep: regionInfoResponse is null when onEnd is called")
                    }
                }
            }
            else -> super.onDetach()
        }
    }

    override fun shouldSkip(): Boolean {
        return when (variant) {
            // Dropoff is skipped when region info exists and its waypoints mode is anything but
            // REQUIRED, or when the route already holds more than one point. For example, REQUIRED
            // with two points skips, REQUIRED with one point shows, and missing info with one
            // point shows after the warning. The cast expects an ArrayList and throws
            // ClassCastException otherwise.
            Variants.DROPOFF_LOCATION -> {
                val orderState = router.order
                val response = OrderRegions.regionState(orderState).info
                if (response == null) {
                    log.warn("DropoffLocationStep: regionInfoResponse is null when shouldSkip is called")
                }
                (response != null && response.settings.waypointsMode != WaypointsMode.REQUIRED) ||
                    (orderState.route.points as ArrayList<*>).size > 1
            }
            else -> super.shouldSkip()
        }
    }

    override fun showChildController() {
        when (variant) {
            Variants.ORDER_SUMMARY -> {
                val orderState = router.order
                val orderRoute = orderState.route

                val regionState = OrderRegions.regionState(orderState)
                if (regionState !== RegionState.NONE) {
                    val response = regionState.info
                    if (response != null && response.settings.waypointsMode == WaypointsMode.HIDDEN) {
                        // Waypoints are hidden in this region: keep only the first point
                        val pointCount = (orderRoute.points as ArrayList<*>).size
                        if (pointCount > 1) {
                            // Removing from the last index down to 1 keeps index 0 and never
                            // shifts an index still to be removed. With three points, index 2 and
                            // then index 1 go.
                            for (i in pointCount - 1 downTo 1) {
                                orderRoute.removePoint(i)
                            }
                        }
                    }
                }
                // The summary's quote: the order's prices are asked for its route.
                orderState.priceUpdater.client.api.requestPrices()
                // Runs after the trimming and the price request, so the child is shown with the
                // route already cut down.
                super.showChildController()
            }
            else -> {
                super.showChildController()
            }
        }
    }

    /**
     * The summary goes on to the pickup confirmation: the order's details are made from what it
     * chose (route, pickup time, class, payment, options), as the confirmation submits them, and
     * its route info.
     */
    override fun onContinue() {
        if (variant == Variants.ORDER_SUMMARY) {
            // Both values are set before super.onContinue, so whatever the parent does next finds
            // them on the order. ArrayList(...) copies the route items, so later route edits leave
            // the stored route info unchanged.
            router.order.orderDetails.set(app.order2.OrderCreation.detailsOf(router.order))
            // The route as the confirmation checks it: its points, and no stop points to offer (the server sends none).
            router.order.routeInfo.set(app.order.ui.RouteInfo(ArrayList(router.order.route.items as List<*>), null, null).apply { stopPoints = HashSet<Any?>() })
        }
        super.onContinue()
    }

    override fun createChildController(): ChildController {
        return when (variant) {
            Variants.CONFIRM_PICKUP -> PickupConfirmController(this, env.context, router.order)
            Variants.DROPOFF_LOCATION -> DropoffLocationController(
                this,
                env.context,
                router.order,
                WaypointOptions(1, 1, 5),
                0,
            )
            else -> {
                // The cache decides the presenter's close style. When it is a SetWaypointsStep
                // that would skip, the presenter gets a cross close button and a TO_BOTTOM close
                // transition. Otherwise neither is set here.
                val cache = createCache()
                OrderPresenter(this, env.context, router.order, cache).apply {
                    if (cache is SetWaypointsStep && cache.shouldSkip()) {
                        putExtra(
                            OrderFormCommand.SET_CLOSE_BUTTON_AS_CROSS,
                            true
                        )
                        closeTransition = TransitionType.TO_BOTTOM
                    }
                }
            }
        }
    }

    /**
     * The router parameter shadows the step's own router property, so here router is the
     * navigation Router, not the MainPresenter. Each variant writes a TRACE line describing the
     * call, then shows its activity right to left.
     */
    override fun showChildScreen(requestCode: Int, router: Router) {
        when (variant) {
            Variants.CONFIRM_PICKUP -> {
                val message = ChildController.formatCall(
                    "ChildManager",
                    "showConfirmOrderPage",
                    arrayOf<Any>(requestCode, TransitionType.RIGHT_TO_LEFT)
                )
                env.logWriter.write(LogLevel.TRACE, null, message)
                router.show(
                    CustomerConfirmOrderActivity::class.java,
                    requestCode,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            Variants.DROPOFF_LOCATION -> {
                val message = ChildController.formatCall(
                    "ChildManager",
                    "showEditWaypointsPage",
                    arrayOf<Any>(requestCode, TransitionType.RIGHT_TO_LEFT)
                )
                env.logWriter.write(LogLevel.TRACE, null, message)
                router.show(
                    CustomerEditWaypointsActivity::class.java,
                    requestCode,
                    TransitionType.RIGHT_TO_LEFT
                )
            }
            else -> {
                val message = ChildController.formatCall(
                    "ChildManager",
                    "showOrderSummaryPage",
                    arrayOf<Any>(requestCode, TransitionType.RIGHT_TO_LEFT)
                )
                env.logWriter.write(LogLevel.TRACE, null, message)
                router.show(CustomerOrderSummaryActivity::class.java, requestCode, TransitionType.RIGHT_TO_LEFT)
            }
        }
    }
}
