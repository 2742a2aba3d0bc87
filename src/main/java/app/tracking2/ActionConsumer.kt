/*
 * A single Consumer whose type, fixed at construction, picks one action for the received object.
 * The actions are tagging analytics events, releasing handles, toggling loading, logging paid and
 * cancelled trips, starting and closing client connections, forwarding connection callbacks,
 * refreshing state controllers, and launching the card scanner. Each branch casts the argument to
 * the class it expects, so a mismatched object throws ClassCastException. Types 5 and 28 only
 * cast, and type 21 throws. Any type without its own branch logs the set-addresses view.
 */
package app.tracking2
import analytics.Analytics

import app.wrapper2.TaggedDelegate

import android.os.Bundle
import app.api.OrderStatus
import app.callbacks.MessageDispatcher
import app.checkout3.OpenPageScreen
import app.connect.ClientConnection
import app.connect.ConnectionListener
import app.connect.ConnectionListenerAdapter
import app.tracking2.OrderStatusInfo as StatusInfo
import app.context2.CreditCardController
import app.media.MultiTaskHandler
import app.util4.Money
import cardscan.ScanConfiguration
import cardscan.ScanRequest
import cardscan.ScanSheet
import com.google.android.gms.internal.measurement.h1_2
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import defaults.StreamDefaults
import eventlog.EventsLoggerImpl
import events.CancellationParams
import app.screen3.ScreenEvents
import events.TripEvents
import events.TripParams
import hooks.AssemblyHooks
import java.math.BigDecimal
import java.util.Currency
import java.util.Optional
import java.util.function.Consumer
import jobs.FastestDefPathOperator
import loggers.MarketingLogger
import reactive.ReleaseHandle
import safety.CrashGuard
import state.StateController
import streamops.CompletionOp
import streamops.ScheduledCompletion
import streamsource.DeferredValue
import subjects.EventSubject
import strings.StringUtil
import orders.CardSource

class ActionConsumer(@JvmField val type: Int) : Consumer<Any?> {

    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                (o as TaggedDelegate).addParam("authorization", "phone number")
            }
            1 -> {
                o as TaggedDelegate?
                Analytics.logger
            }
            2 -> {
                (o as ReleaseHandle).release()
            }
            // Types 3 and 4 are the paired show and hide of the 3-D Secure screen's loading state.
            3 -> {
                (o as Card3DSecureActivity).setLoading(true)
            }
            4 -> {
                (o as Card3DSecureActivity).setLoading(false)
            }
            5 -> {
                o as Boolean?
            }
            // Trip Paid is logged for every order, and a purchase only when the status is
            // FINISHED_PAID. A null order ends in an exception at the latest at the non-null
            // assertion.
            6 -> {
                o as CardSource?
                TripEvents.code
                Analytics.logEvent("Trip Paid", TripParams(o, 0))
                if (o!!.status() == OrderStatus.FINISHED_PAID) {
                    val value = o.paidAmount()
                    val v = Analytics.purchaseTracker()
                    if (v != null) {
                        val price = Money.value(value)
                        val currencyCode = Money.currencyCode(value)
                        // Amount and currency code must both be present. For example, 12.5 with
                        // "EUR" becomes BigDecimal 12.5 and Currency EUR for the events logger,
                        // plus a bundle with value 12.5 and currency "EUR".
                        if (price != null && currencyCode != null) {
                            val doubleValue: Double = price
                            val tracker = v as MarketingLogger
                            val eventsHolder = tracker.facebookLogger
                            // The events-logger call is optional, but the bundle below is sent
                            // whenever both price and currency exist.
                            if (eventsHolder != null) {
                                // Facebook purchase logging, guarded against crashes of the events logger
                                try {
                                    // The outer catch turns setup failures into a warning and
                                    // execution continues with the bundle. Examples are
                                    // Currency.getInstance rejecting an unknown code with
                                    // IllegalArgumentException, or the delegate not being an
                                    // EventsLoggerImpl.
                                    val decimal = BigDecimal.valueOf(doubleValue)
                                    val currency = Currency.getInstance(currencyCode)
                                    val impl = eventsHolder.delegate as EventsLoggerImpl
                                    // The instance is checked twice and the class once. Each level
                                    // hands any Throwable to the crash guard for that instance or
                                    // class, so a failing logPurchase is reported rather than
                                    // thrown.
                                    if (!CrashGuard.isCrashing(impl)) {
                                        try {
                                            if (!CrashGuard.isCrashing(impl)) {
                                                try {
                                                    if (!CrashGuard.isCrashing(EventsLoggerImpl::class.java)) {
                                                        try {
                                                            impl.logPurchase(decimal, currency, null, false, null)
                                                        } catch (t: Throwable) {
                                                            CrashGuard.handle(EventsLoggerImpl::class.java, t)
                                                        }
                                                    }
                                                } catch (t: Throwable) {
                                                    CrashGuard.handle(impl, t)
                                                }
                                            }
                                        } catch (t: Throwable) {
                                            CrashGuard.handle(impl, t)
                                        }
                                    }
                                } catch (e: Exception) {
                                    MarketingLogger.LOG.warn("Error on log purchase to facebook.", e)
                                }
                            }
                            val bundle = Bundle()
                            bundle.putDouble("value", doubleValue)
                            bundle.putString("currency", currencyCode)
                            val measurement = tracker.analytics.a
                            measurement.c(h1_2(measurement, null, null, "purchase", bundle, false, true))
                        }
                    }
                }
            }
            // A null order logs nothing. Otherwise the status, the cancellation flag and the cost
            // feed Order cancelled, with the cost passed both raw and as its extracted value.
            7 -> {
                o as CardSource?
                TripEvents.code
                if (o != null) {
                    val status = o.status()
                    val paymentMethod = StatusInfo(status, null)
                    val reason = o.cancellationFlag()
                    val value = o.cost()
                    val price = Money.value(value)
                    val logEvent = CancellationParams(reason, o, paymentMethod, price, value)
                    Analytics.logEvent("Order cancelled", logEvent)
                }
            }
            8 -> {
                (o as EventSubject<Optional<Any>>).onNext(Optional.empty())
            }
            9 -> {
                o as ClientConnection
                o.logger.debug("Start connecting to {}...", o.endpoint.buildDescription())
                val owner = o.owner
                // Logging and publishing the endpoint happen under the owner's monitor, so they
                // are serialized with any other code locking the same owner.
                synchronized(owner) {
                    owner.logger.info("Connection started to {}.", o.endpoint.buildDescription())
                    owner.startEvents.publish(o.endpoint)
                }
                val clock = o.clock
                val endpoint = o.endpoint
                val stateMachine = o.stateMachine
                val clientOperatorFactory = clock.clientManager
                val networkRequest = endpoint.networkRequest
                val connectionPool = clock.connectionPool
                // The pipeline is built inside out: an operator over the endpoint's request and
                // the pool is deferred, then completed through a MultiTaskHandler bound to this
                // connection and its state machine. That result is wrapped with the connect
                // scheduler and then the core-sync scheduler. Every layer passes through
                // AssemblyHooks.
                val operator = FastestDefPathOperator(9, networkRequest, connectionPool)
                val deferred = AssemblyHooks.wrapValue(DeferredValue(operator, 0))
                val handler = MultiTaskHandler(
                    o,
                    clock,
                    stateMachine
                )
                val connect = AssemblyHooks.wrapCompletion(CompletionOp(7, deferred, handler))
                val connectScheduler = clock.connectScheduler
                val subscribed = AssemblyHooks.wrapCompletion(ScheduledCompletion(connect, connectScheduler, 1))
                val coreSyncScheduler = clock.coreSyncScheduler
                val observed = AssemblyHooks.wrapCompletion(ScheduledCompletion(subscribed, coreSyncScheduler, 0))
                val c = observed.withHandler(
                    MessageDispatcher(
                        o,
                        11
                    )
                )
                AssemblyHooks.wrapCompletion(CompletionOp(3, c, StreamDefaults.FILTER)).start()
                // checkIdle runs right after start returns, without waiting for the connection.
                o.checkIdle()
            }
            10 -> {
                (o as ClientConnection).close()
            }
            // Types 11 to 16 each forward exactly one lifecycle callback.
            11 -> {
                (o as ConnectionListener).onStopped()
            }
            12 -> {
                (o as ConnectionListenerAdapter).onConnecting()
            }
            13 -> {
                (o as ConnectionListenerAdapter).onConnected()
            }
            14 -> {
                (o as ConnectionListenerAdapter).onDisconnected()
            }
            15 -> {
                (o as ConnectionListenerAdapter).onClosed()
            }
            16 -> {
                (o as ConnectionListenerAdapter).onFailed()
            }
            // Types 17, 23 and 24 all call update on a StateController; type 18 clears its current
            // value instead.
            17 -> {
                (o as StateController).update()
            }
            18 -> {
                val d = o as StateController
                d.setCurrent(null)
            }
            19 -> {
                o as TaggedDelegate
                o.addParam("source", "push")
                o.addParam("delivery_type", "FOOD")
            }
            20 -> {
                o as CreditCardController
                o.onPropertyChanged("allowLaunch")

                // The inner o shadows the controller with its header delegate, so the header is
                // notified after allowLaunch is reported.
                val o = o.headerDelegate
                o.notifyChange()
            }
            // Type 21 converts the argument into an exception and throws it, so accept never
            // returns normally for this type.
            21 -> throw StringUtil.asException(o)
            22 -> {
                o as OpenPageScreen
                // Screens that are already closed are ignored. Otherwise cancelled is set before
                // the success action is logged and complete runs.
                if (!o.isClosed) {
                    o.cancelled = true
                    Analytics.logAction("Card_3dSecure_Success")

                    o.complete()
                }
            }
            23 -> {
                o as StateController
                o.update()
            }
            24 -> {
                o as StateController
                o.update()
            }
            25 -> {
                // Types 25 and 26 and the default branch each read ScreenEvents.code before
                // logging a fixed view name.
                ScreenEvents.code
                Analytics.logView("ca_main_view")
            }
            26 -> {
                ScreenEvents.code
                Analytics.logView("ca_service_screen_view")
            }
            27 -> {
                o as AddCreditCardActivity
                val cardScanObservable = o.cardScanController.delegate as ScanSheet
                // The controller's delegate must be a ScanSheet; its launcher starts a scan with a
                // configuration built from null.
                val configuration = ScanConfiguration(null)
                val launcher = cardScanObservable.launcher
                launcher.launch(ScanRequest(configuration))
            }
            28 -> {
                (o as Long?)
            }
            else -> {
                // Any type not matched above, including negatives and values above 28, logs this
                // view.
                ScreenEvents.code
                Analytics.logView("ca_set_addresses_view")
            }
        }
    }
}
