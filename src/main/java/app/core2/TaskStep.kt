/*
 * Implements many stream and future callbacks in one class. Each call casts `owner`, `argument`
 * and the incoming value to the types its `kind` branch expects. A wrong combination throws
 * ClassCastException at the cast. Several branches build further TaskSteps: kind 1 creates a kind
 * 2 step to finish a gateway route, and kind 3 creates a kind 0 step. `test` ignores `kind`, so
 * that kind 0 step answers with the payment-method check. The branches share no state beyond the
 * objects `owner` and `argument` point to. In those objects they change message order, tariff
 * fares, fee confirmations, payment selections and display fields.
 */
package app.core2

import android.app.Activity
import analytics.AnalyticsEvent
import app.model.Currency as ApiCurrency
import app.api.ApiCurrencyPaymentGatewaysEntry
import app.cards.CardSourceKind as CardSource
import app.api.DirectionsRequest
import app.api.EstimateMode
import app.api.FeeCheckResponse
import app.api.ApiPaymentGateway as Operations
import app.api.PaymentMethod
import app.api.UpdateBrandMerchantRequest
import app.cards.CardsRepository
import app.cards.CardsStatus
import app.cardsimpl.CardsRepositoryImpl
import app.cardsimpl.RefreshFailureLogger as StatusMapper
import app.checkout.CheckoutFlow
import app.common.CommonSupplier
import app.remoteconfig.fetch.ConfigFetcher
import app.configmodel.ConfigDefaults
import app.core.DelegatingWrapper
import app.currency.CurrencyChooser
import app.gateways.GatewaysListener
import logging.Logger
import app.merchants.MerchantMapper
import app.model.EntityId
import app.route.RoutePoint
import app.net.DirectionsApi
import app.netmap.DirectionsMapper
import app.payment8.FeeConfirmation
import app.payment8.FeeResult
import payment.route.GatewayRoute
import payment.route.MerchantGateways
import payment.route.PaymentSelection
import app.reporting.StoredEventReporter
import app.routing.RouteLoader
import app.rx.OptionalHolder
import events.ServerEvent
import app.sorting.MessageSortKey
import app.sorting.SortedItem
import app.sorting.SortedMessageList
import app.tariff.TariffSection
import app.tariffview.TariffRow as TariffState
import app.tasks.FetchTask
import tracking.Tracker
import ui.tint.DrawableTintHelper
import app.util4.Converters
import app.util4.Geo
import app.util4.KeyValuePair
import app.view2.RouteDirectionsService
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/** Step working on [owner] and [argument]; [kind] selects what it does. */
class TaskStep(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val argument: Any?) :
    c70.j_2<Any?>, c70.i_2<Any?, Any?>, c70.f_2<Any?>, FirebaseInAppMessagingDisplay, k0.a_2<Any?, Any?>, t4.i_2 {

    /**
     * Coroutine form of the step: the context becomes `owner`, the function becomes `argument`,
     * and `kind` is fixed at 19 for the coroutine branch of `e`.
     */
    constructor(context: CoroutineContext, function: Function2<*, *, *>) : this(19, context, function)

    override fun accept(o1: Any?) {
        when (kind) {
            10 -> {
                owner as RouteDirectionsService
                argument as AtomicReference<Any?>
                o1 as a70.c_2
                // The value is kept in the caller's reference before it joins `owner.disposables`,
                // so the caller can reach it later.
                argument.set(o1)
                owner.disposables.c(o1)
            }
            12 -> {
                owner as Tracker
                argument as AnalyticsEvent
                o1 as OptionalHolder
                // Kind 12 only sends the stored analytics event; the incoming holder is cast and
                // not otherwise used.
                owner.track(argument)
            }
            13 -> {
                owner as StoredEventReporter
                argument as ServerEvent
                o1 as Throwable
                // With no storage, the failed event is dropped. Otherwise it is appended to one
                // growing string.
                owner.storage?.let { sp ->
                    try {
                        val archive = sp.getString("api_server_events_archive")
                        val s = Converters.serialize(argument)
                        // Entries are joined with ":::": an archive "A" plus a new event "B"
                        // becomes "A:::B", and with no archive the string is just "B". Exceptions
                        // from reading, serializing or writing are caught and dropped, so this
                        // error callback does not throw.
                        sp.putString("api_server_events_archive", if (archive != null) "$archive:::$s" else s)
                    } catch (ex: Exception) {
                    }
                }
            }
            18 -> {
                owner as SortedMessageList
                argument as SortedItem
                val value = argument.message
                o1 as OptionalHolder
                val valuesList = owner.items

                // With a single item there is no other position to move to, so only the sort key
                // is refreshed and no change is emitted.
                if (valuesList.size == 1) {
                    argument.sortKey = MessageSortKey(value)
                    return
                }

                // Re-insert the item at its new sorted position and report the move.
                if (owner.comparator.compare(value, argument.sortKey) != 0) {
                    // The old index is found by the stale key, so it must be looked up before
                    // `sortKey` is replaced. If the key is not found, nothing is removed and the
                    // emitted pair carries the negative index.
                    var oldIndex = owner.indexOf(argument.sortKey)
                    if (oldIndex >= 0) {
                        valuesList.removeAt(oldIndex)
                    }
                    argument.sortKey = MessageSortKey(value)
                    // A negative result encodes the insertion point as -(point) - 1, as in a
                    // binary search. For example, -3 means insert at index 2.
                    var newIndex = owner.indexOf(argument)
                    if (newIndex < 0) {
                        newIndex = -newIndex - 1
                    }
                    valuesList.add(newIndex, argument)
                    owner.changes.onNext(KeyValuePair(oldIndex, newIndex))
                }

            }
            else -> {
                // Any kind other than 10, 12, 13 and 18 lands here and expects a TariffSection, a
                // tariff row and an Optional of fares.
                owner as TariffSection
                argument as TariffState
                o1 as Optional<*>
                // An empty Optional sets the fares to null. They are set before the row's old
                // children (the loading row) go and its new ones are shown, so these show them.
                owner.fixedPriceFares = o1.orElse(null) as List<Any?>?
                owner.collapseSection(argument)
                owner.expandSection(argument)
            }
        }
    }


    override fun apply_2(o1: Any?): Any? {
        when (kind) {
            1 -> {
                owner as DrawableTintHelper
                argument as ApiCurrencyPaymentGatewaysEntry
                o1 as Operations
                val currency = argument.currency
                // Kind 1 starts from the gateway, passes it through two GatewayRouteSteps, and
                // then applies a kind 2 TaskStep. That last step carries the entry's currency into
                // the final GatewayRoute.
                val it1 = z60.g_2.j(o1)
                val step1 = GatewayRouteStep(owner, o1)
                val it2 = u9.i_2.u(k70.q_2(it1, step1, 0))
                val step2 = GatewayRouteStep(owner, o1)
                val it3 = u9.i_2.u(k70.v_2(it2, step2, 0))
                val step3 = TaskStep(2, o1, currency)
                val it4 = u9.i_2.u(k70.v_2(it3, step3, 1))
                return it4
            }
            2 -> {
                owner as Operations
                argument as ApiCurrency
                o1 as Operations
                // Kind 2 takes every field from the gateway in `owner` and the currency from
                // `argument`; the incoming value is only cast.
                return GatewayRoute(owner.paymentGatewayId, argument, owner.paymentType, owner.applePayMerchantId, owner.stripePublishableKey)
            }
            3 -> {
                owner as DrawableTintHelper
                argument as UpdateBrandMerchantRequest
                val resources = o1 as Map<*, *>
                val merchantsGateways: z60.s_2<*>
                val merchants = argument.merchants
                // A null or empty merchant list becomes an empty-list source, so the stores step
                // still runs, just with no gateways.
                if (merchants == null || merchants.isEmpty()) {
                    merchantsGateways = z60.s_2.f(Collections.EMPTY_LIST)
                } else {
                    val merchantsObservable = z60.l.t(Converters.mapList(merchants, MerchantMapper(18)))
                    // `test` does not look at `kind`, so this step answers `test` with the
                    // payment-method check against `resources`.
                    val filterStep = TaskStep(0, owner, resources)
                    merchantsGateways = u9.i_2.v(
                        m70.d_2(merchantsObservable, filterStep, 5)
                    ).H()
                }
                val stores = StoreStep(resources, 0)
                val storesWithGateways = n70.i_2(
                    merchantsGateways,
                    stores,
                    1
                )
                return u9.i_2.w(storesWithGateways)
            }
            4 -> {
                owner as CheckoutFlow
                argument as FeeConfirmation
                o1 as FeeCheckResponse
                // Kind 4 resolves the fee check in three ways. On success it finishes the flow. If
                // a fee is required and present, it stores the fee in the confirmation and asks
                // for it to be confirmed. In every other case, including a required fee that is
                // null, it fails.
                return if (o1.success) {
                    owner.finish()
                    u9.i_2.u(k70.o_2.a)
                } else {
                    if (o1.feeRequired) {
                        val feeResponse = o1.fee
                        if (feeResponse != null) {
                            argument.fee = feeResponse
                            return z60.g_2.j(FeeResult.CONFIRM_FEE_REQUIRED)
                        }
                    }
                    z60.g_2.j(FeeResult.FAILED)
                }
            }
            5 -> {
                owner as TopUpSelector
                argument as EntityId
                o1 as Collection<*>
                return TopUpSelector.selectMerchant(argument, o1)
            }
            6 -> {
                owner as GatewaysListener
                argument as Collection<*>
                owner.accept(o1 as Collection<*>, argument)
                return u9.i_2.u(k70.o_2.a)
            }
            7 -> {
                owner as TopUpSelector
                argument as PaymentSelection
                o1 as PaymentMethod?
                return if ((owner.topUpMethods as Set<Any?>).contains(o1)) {
                    argument.status = o1
                    z60.g_2.j(argument)
                } else z60.g_2.h<Any>(IllegalArgumentException("Unknown TopUpMethod."))
            }
            8 -> {
                owner as TopUpSelector
                argument as EntityId
                o1 as Collection<MerchantGateways>
                // The first gateway whose merchant id equals the target wins. `Objects.equals`
                // lets a null target match a null id.
                for (merchantGateway in o1) {
                    val merchantId = merchantGateway.merchantId
                    if (Objects.equals(argument, merchantId)) {
                        return z60.g_2.j(merchantGateway)
                    }
                }
                (owner.logger as Logger).warn("Can't find merchant by Id.")
                return u9.i_2.u(k70.o_2.a)
            }
            9 -> {
                owner as PaymentSelection
                argument as CurrencyChooser
                val list = o1 as List<*>
                // Exactly one currency is resolved at once. For zero or several, the list goes to
                // the chooser instead.
                return if (list.size == 1) {
                    owner.resolvedMethod = list[0] as ApiCurrency?
                    z60.g_2.j(owner)
                } else {
                    argument.accept(list)
                    u9.i_2.u(k70.o_2.a)
                }
            }
            14 -> {
                owner as ConfigFetcher
                argument as ConfigDefaults
                o1 as OptionalHolder
                // The defaults are copied into a new HashMap, so the fetch task works on its own
                // map and not on `argument.values`.
                val configs = HashMap(argument.values)
                val fetchTask = FetchTask(8, owner, configs)
                return u9.i_2.t(i70.h_2(fetchTask, 0))
            }
            22 -> {
                owner as RouteLoader
                argument as DelegatingWrapper
                o1 as KeyValuePair

                val places = o1.key as List<RoutePoint?>

                val logger = owner.logger as Logger
                var hasNullPoint = false
                for (point in places) {
                    // One null point stops the scan; the route is logged as an error and no
                    // request is made.
                    if (point == null) {
                        hasNullPoint = true
                        break
                    }
                }
                if (hasNullPoint) {
                    val e = IllegalArgumentException("Null point in route.")
                    logger.error("Places = $places", e)
                }
                else if (places.size == 2 && Geo.distance(places[0]!!.waypoint.location, places[1]!!.waypoint.location) < 100.0f)
                    logger.warn("Route distance less then min value.")
                else if (places.size > 1) {
                    // Routes of three or more points, or two points far enough apart, are
                    // requested with the travel mode taken from the pair's value. Any case that
                    // skips this returns the empty list below.
                    val mode = o1.value as Long
                    val directionsApi: DirectionsApi = argument.delegate as RouteDirectionsService
                    val directionsRequest = DirectionsRequest()
                    directionsRequest.mode = mode
                    directionsRequest.trafficModel = EstimateMode.BEST_GUESS
                    directionsRequest.wayPlaces = places
                    val retrofitResponse = directionsApi.getDirections(directionsRequest)
                    val bodyStep = DirectionsMapper(18)
                    val rawDirections = u9.i_2.w(n70.i_2(retrofitResponse, bodyStep, 0))
                    val mergeDirections = rawDirections.i(Collections.EMPTY_LIST)
                    return mergeDirections.n()
                }

                return z60.l.v(Collections.EMPTY_LIST)
            }
            else -> {
                owner as CardsRepository
                argument as String?
                o1 as Throwable
                // The default branch runs on a Throwable: it refreshes the cards for `argument`
                // through the implementation class and maps the outcome with StatusMapper.
                // CardsStatus.FAILED is passed to `i` at the end.
                val refresh = (owner as CardsRepositoryImpl).refresh(argument)
                val supplier = CommonSupplier(1)
                val refreshed = u9.i_2.w(i70.x_2(refresh, supplier, null, 0))
                val statusMapper = StatusMapper(1)
                val merchantGatewayStatus = u9.i_2.w(n70.e_2(refreshed, statusMapper, 1)).i(CardsStatus.FAILED)
                return merchantGatewayStatus
            }
        }
    }

    override fun displayMessage(message: ih.h_2, callbacks: ug.s_2) {
        val display = owner as wg.d_2
        val activity = argument as Activity?
        if (display.X == null) {
            display.X = message
            display.Y = callbacks
            display.d(activity)
            return
        }
        yg.c_2.a("Active FIAM exists. Skipping trigger")
    }

    override fun e(completer: t4.h_2): Any? {
        when (kind) {
            16 -> {
                owner as y.o0_2
                argument as aq.a_2
                // Kind 16 hands the work to the executor `owner.b` and returns a fixed label
                // string at once.
                owner.b.execute(vz.o_2(owner, completer, argument, 5))
                return "startFocusAndMetering"
            }
            19 -> {
                owner as CoroutineContext
                val mode = kotlinx.coroutines.CoroutineStart.DEFAULT
                argument as Function2<Any?, Any?, Any?>

                // The Job lookup in the context is done before the coroutine starts, and it is
                // registered on the completer through `completer.a`.
                val job = owner.get(qb0.y_2.b) as qb0.g1_2?
                completer.a(v2.a_2(job, 19), y7.i_2.INSTANCE)
                return qb0.d0_2.z(
                    qb0.d0_2.b(owner),
                    null,
                    mode,
                    q40.i_2(argument, completer, null),
                    1
                )
            }
            20 -> {
                owner as Executor
                argument as e1.e0_2

                // The same flag is given to the completer callback and to the task run on the
                // executor, so both see one shared value.
                val forceStartFuture = AtomicBoolean(false)
                completer.a(y7.m(forceStartFuture, 0), y7.i_2.INSTANCE)
                owner.execute(vz.o_2(forceStartFuture, completer, argument, 6))
                return "setForegroundAsync"
            }
            else -> {
                owner as Executor
                argument as Function0<*>

                // This is the same pattern as kind 20 but with a Function0 argument; it returns
                // Unit instead of a label.
                val forceStartFuture = AtomicBoolean(false)
                completer.a(y7.m(forceStartFuture, 1), y7.i_2.INSTANCE)
                owner.execute(vz.o_2(forceStartFuture, completer, argument, 7))
                return Unit
            }
        }
    }

    override fun test(o1: Any?): Boolean {
        owner as DrawableTintHelper
        argument as Map<Any?, Any?>
        o1 as PaymentMethod?
        return owner.methods.contains(o1) &&
                (o1 != PaymentMethod.BY_STRIPE_APPLE_PAY || argument.containsKey(CardSource.BY_STRIPE_APPLE_PAY)) &&
                (o1 != PaymentMethod.BY_NATIVE_APPLE_PAY || argument.containsKey(CardSource.BY_NATIVE_APPLE_PAY))
    }

    override fun apply(o1: Any?): jf.o_2<Any?> {
        when (kind) {
            15 -> {
                owner as y.j0_2
                val surface: h0.k0_2 = argument as f0.l1_2
                o1 as Void?
                owner.a()
                surface.a()
                return owner.m()
            }
            else -> {
                owner as y.x0_2
                argument as ArrayList<*>
                val list = o1 as List<Any?>
                t9.c_2.h("SyncCaptureSessionBase", "[$owner] getSurface done with results: $list")
                val result: jf.o_2<*>
                // No surfaces at all gives a failed result with an IllegalArgumentException.
                if (list.isEmpty()) {
                    val e = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = k0.i_2(e, 1)
                } else if (list.contains(null)) {
                    // `argument` is read at the position of the first null, so the surface lists
                    // must line up by index. For example, results [s0, null, s2] name
                    // `argument[1]` as closed.
                    val closed = h0.j0_2("Surface closed", argument[list.indexOf(null)] as h0.k0_2?)
                    result = k0.i_2(closed, 1)
                } else {
                    result = k0.g_2.c(list)
                }
                return result
            }
        }
    }
}
