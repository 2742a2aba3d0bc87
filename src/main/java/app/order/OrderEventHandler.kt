/*
 * Adapts the active trip presenter to several reactive callbacks. accept, apply_2 and test each
 * branch on the fixed kind given at construction. Handlers read and update shared state on
 * controller, such as orderState, backAction, mapPresenter and companyDisposable, and push UI
 * changes through sendAction. A kind that a method does not list falls into that method's else
 * branch. That branch casts the argument to CardSource in accept and test, or to RoutePoint in
 * apply_2, so an argument of another type throws ClassCastException.
 */
package app.order

import app.payment2.TrackingUpdateMapper
import app.payment4.PaymentCardItem
import c70.f_2
import c70.i_2
import c70.j_2
import app.map.route.MapPoint
import d5.w_2
import app.order.ui.CancelledOrderInfo
import app.order.ui.OrderFailure
import app.order.ui.TripScreenAction
import app.model.EntityId
import app.model.GeoLocation
import app.session.ComponentHolder
import app.services.ServiceProvider
import payment.PaymentMethods
import app.rx.OptionalHolder
import app.route.RoutePoint
import app.flow3.EntryStore
import app.filter2.ReadyScreen
import orders.CardSource
import checkout.NavigationAction
import tracking.TrackingModule
import un.RouteUpdate
import app.ui.factory.ContactCall
import app.ui.factory.ContactErrorHandler
import app.api.DriverSession
import app.api.OrderStatus
import status.OrderStatusGroups

// One handler class serves several presenter callbacks; [kind] selects which one runs.
class OrderEventHandler(
    @JvmField val controller: ActiveTripPresenter,
    @JvmField val kind: Int
) : i_2<Any, Any?>, f_2<Any?>, j_2<Any?>
{

    /**
     * Runs the side effect for this kind. Every cast is unchecked, so a value of another type
     * throws ClassCastException.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> {
                val driverLocation = o as OptionalHolder
                controller.updateArrivalTimer()
                Unit
            }
            2 -> {
                val routeUpdate = o as RouteUpdate
                // waitDuration is stored before updateArrivalTimer runs at the end, so the timer
                // uses this update's duration.
                controller.waitDuration = routeUpdate.duration
                val mapPresenter = controller.mapPresenter
                val routeLine = mapPresenter.routeLine
                // Points are replaced before refreshRoute, and visibility is then decided from the
                // line's points: an empty list hides the line, otherwise hasRoute is set and the
                // line is shown.
                routeLine.setPoints(routeUpdate.points())
                mapPresenter.refreshRoute()
                if (routeLine.points.isEmpty()) {
                    routeLine.setVisible(false)
                }
                else {
                    routeLine.hasRoute = true
                    routeLine.setVisible(true)
                }
                controller.updateArrivalTimer()
                Unit
            }
            4 -> {
                val permissionGranted = o as Boolean
                controller.appComponent.appContext()
                controller.sendAction(TripScreenAction.REQUEST_PUSH_NOTIFICATIONS, true)
                Unit
            }
            5 -> {
                val a1 = o as CardSource
                // The emitted order replaces orderState before either branch runs, so the refresh
                // calls below already see it.
                controller.orderState = a1
                if (a1.hasDriver()) {
                    controller.backAction = NavigationAction.PICKUP_LOCATION
                    val contactActions = controller.contactActions
                    // When a driver is assigned, the contact action runs through ContactCall kind
                    // 7 and ContactErrorHandler kind 5. Its observer, which carries
                    // TripStateRefreshAction kind 1, is also registered with companyDisposable
                    // when that holder is not null.
                    val completable = contactActions.perform(
                        controller,
                        ContactCall(contactActions, a1, 7),
                        ContactErrorHandler(contactActions, 5)
                    )
                    val callback = TripStateRefreshAction(controller, 1)
                    val onError = e70.e_2.e
                    val observer = h70.f_2(0, onError, callback)
                    completable.l(observer)
                    controller.companyDisposable?.d(observer)
                }
                else {
                    controller.updateTripState()
                    controller.updateSosButton()
                }
                Unit
            }
            8 -> {
                val entityId = o as EntityId
                // location stays null unless the order has a driver state whose current value is a
                // non-null DriverSession. A null location is still passed on to the map route.
                val driverState = controller.orderState.driverState
                var location: GeoLocation? = null
                if (driverState != null) {
                    val session = driverState.current as DriverSession?
                    if (session != null) {
                        location = session.location
                    }
                }
                val mapPresenter = controller.mapPresenter
                mapPresenter.currentRoute = location
                val mapRoute = mapPresenter.mapRoute
                mapRoute.setLocation(location)
                // The route point is made visible only the first time; later updates only set the
                // location.
                if (!mapRoute.shown) {
                    mapRoute.shown = true
                    val handle = mapRoute.pointHandle
                    if (handle != null) {
                        (handle.point as MapPoint).setVisible(true)
                    }
                }
                mapPresenter.refreshMap(true)

                Unit
            }
            9 -> {
                val driverLocation = o as OptionalHolder
                controller.updateSosButton()
                Unit
            }
            10 -> {
                val paymentCard = o as PaymentCardItem
                // The hint is true only when the card store has no entries and the order's payment
                // method supports cards. Any stored entry gives false without checking the payment
                // method.
                val addCardHint =
                    if ((controller.cardsStore.source as EntryStore).snapshot.entries.values.isEmpty())
                        PaymentMethods.supportsCard(controller.orderState.paymentMethod())
                    else
                        false

                controller.sendAction(TripScreenAction.SHOW_ADD_CARD_INFO, addCardHint)
                controller.updateTips()

                Unit
            }
            11 -> {
                val hasUnread = o as Boolean
                controller.sendAction(TripScreenAction.SET_HAS_UNREAD_MESSAGE, hasUnread)
                Unit
            }
            12 -> {
                val addedCard = o as ReadyScreen
                // The card-added notice is sent only when the message is dismissible, and it
                // carries whether the attempt was accepted.
                if (addedCard.messageDismissible) {
                    controller.sendAction(
                        TripScreenAction.NOTIFY_CARD_ADDED,
                        addedCard.acceptedAttempt.isAccepted()
                    )
                }
                Unit
            }
            13 -> {
                val error = o as Throwable
                controller.updateTips()
                Unit
            }
            14 -> {
                val disposable = o as a70.c_2
                controller.sendAction(TripScreenAction.SHOW_PROCESSING_PROGRESS, true)
                Unit
            }
            15 -> {
                val link = o as String
                controller.sendAction(TripScreenAction.SHARE_ORDER_WITH_LINK, link)
                Unit
            }
            16 -> {
                // Compared by identity: only the PICKUP_LOCATION action detaches the order, sets
                // the back action and closes the screen. Every other action is ignored.
                if ((o as NavigationAction) === NavigationAction.PICKUP_LOCATION) {
                    controller.orderState?.detach()
                    controller.backAction = NavigationAction.PICKUP_LOCATION
                    controller.close()
                }
                Unit
            }
            17 -> {
                val routePoint = o as RoutePoint
                // Compared by reference, so an equal but distinct RoutePoint still counts as a
                // change, while the same instance again does nothing.
                if (controller.currentRoutePoint !== routePoint) {
                    controller.currentRoutePoint = routePoint
                    controller.onRoutePointChanged()
                }
                Unit
            }
            19 -> {
                val order = o as CardSource
                val disposables = controller.companyDisposable
                val status = order.status()
                // STARTED with no CANCELLED_BY_DRIVER entry from findStatus prompts with the tag
                // started, TRANSFERRING prompts with transferring, and any other status does
                // nothing.
                if ((status === OrderStatus.STARTED) && order.findStatus(OrderStatus.CANCELLED_BY_DRIVER, true) == null) {
                    val ratingState = controller.ratingState
                    val preferences = ratingState.preferences as ServiceProvider
                    // The first argument to createPrompt is the integer average of the stored
                    // ratings, or 0 when no orders are counted; for example, a sum of 14 over 3
                    // orders gives 4. The result of k() is added to companyDisposable when that
                    // holder is not null.
                    val ordersCount = preferences.getInt("store_review_orders_count_tag", 0)
                    disposables?.d(
                        ratingState.createPrompt(
                            if (ordersCount > 0) preferences.getInt("store_review_rating_sum_tag", 0) / ordersCount else 0,
                            0,
                            "started"
                        ).k()
                    )
                }
                else if ((status === OrderStatus.TRANSFERRING)) {
                    val ratingState = controller.ratingState
                    val preferences = ratingState.preferences as ServiceProvider
                    val ordersCount = preferences.getInt("store_review_orders_count_tag", 0)
                    disposables?.d(
                        ratingState.createPrompt(
                            if (ordersCount > 0) preferences.getInt("store_review_rating_sum_tag", 0) / ordersCount else 0,
                            0,
                            "transferring"
                        ).k()
                    )
                }
                Unit
            }
            21 -> {
                val a2 = o as CardSource
                val status = a2.status()
                // Checks run in this order and the first match wins: closed, cancelled, reassigned
                // (ASSIGNED with more than one repository entry), unassigned (SEARCH while a
                // driver is still set), then a plain refresh.
                if (OrderStatusGroups.CLOSED_STATUSES.contains(status)) {
                    controller.backAction = NavigationAction.PICKUP_LOCATION
                    controller.close()
                }

                else if (OrderStatusGroups.CANCELLED_STATUSES.contains(status)) {
                    controller.updateTripMode()
                    // The cancellation info takes status, cancel reason, fare amount and currency
                    // from controller.orderState.
                    val info = CancelledOrderInfo(
                        controller.orderState.status(),
                        controller.orderState.cancelReason(),
                        controller.orderState.fare().amount,
                        controller.orderState.fare().currency
                    )
                    controller.sendAction(TripScreenAction.NOTIFY_ORDER_CANCELLED, info)
                }

                else if ((status === OrderStatus.ASSIGNED) && a2.repository.size() > 1) {
                    controller.sendAction(TripScreenAction.NOTIFY_ORDER_FAILED, OrderFailure.ORDER_WAS_REASSIGNED)
                }

                else if (
                    (status === OrderStatus.SEARCH && a2.hasDriver())
                ) {
                    controller.sendAction(TripScreenAction.NOTIFY_ORDER_FAILED, OrderFailure.DRIVER_WAS_UNASSIGNED)
                }
                else {
                    controller.updateTips()
                    controller.updateTripState()
                    controller.updateSosButton()
                }

                Unit
            }
            else -> {
                val a1 = o as CardSource
                // Any kind without a branch above closes the screen, after casting the value to
                // CardSource.
                controller.close()
                Unit
            }
        }

    }

    /**
     * Kinds 0 and 3 map the value to the next step in the chain. Any other kind requests tips.
     */
    override fun apply_2(o: Any) =

        when (kind) {
            0 -> {
                val a1 = o as CardSource
                val trackingAdapter = controller.trackingAdapter
                val lifecycle = controller.lifecycle()
                // The tracker is reached through the tracking adapter's delegate, which must be a
                // ComponentHolder whose component is a TrackingModule. If either cast fails, a
                // ClassCastException is thrown.
                val tracker = ((trackingAdapter.delegate as ComponentHolder).component as TrackingModule).graph.tracker
                a1.updates.o(lifecycle).F(TrackingUpdateMapper(tracker, a1, lifecycle, 0))
            }

            3 -> {
                val a1 = o as CardSource
                val application = controller.appComponent.appContext().application
                // Whether notifications are enabled is read at call time, so each emission sees
                // the current setting.
                z60.s_2.f(w_2(application).a.areNotificationsEnabled())
            }
            else -> {
                // Tips are requested for the current orderState and the emitted RoutePoint.
                controller.tipsProvider.request(controller.orderState, o as RoutePoint)
            }
        }

    /**
     * Kind 6 matches the order's driver by id. Every other kind passes only the exact instance
     * held in orderState.
     */
    override fun test(o: Any?): kotlin.Boolean {

        return when (kind) {
            6 -> {
                val entityId = o as EntityId
                val driverState = controller.orderState.driverState
                if (driverState != null) {
                    val driver = driverState.driver()
                    // The cast makes entityId non-null, so a missing driver, whose id is then
                    // null, never matches. A missing driver state also returns false.
                    if (entityId == (if (driver == null) null else driver.id)) {
                        return true
                    }
                }
                false
            }
            // Uses reference equality, so an equal copy of the current order is rejected.
            7 -> {
                (o as CardSource) === controller.orderState
            }
            20 -> {
                (o as CardSource) === controller.orderState
            }
            else -> {
                (o as CardSource) === controller.orderState
            }
        }
    }
}
