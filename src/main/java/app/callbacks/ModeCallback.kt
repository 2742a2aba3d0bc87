/*
 * Bundles several unrelated callbacks into one type that implements a set of functional
 * interfaces, and the integer kind fixed at construction picks the branch each method runs. The
 * two-argument test and apply ignore kind entirely, and the one-argument apply also ignores it
 * whenever a resolver was passed in. The other methods branch on kind: test checks navigation info
 * or payment status, resolve picks a registrar factory, and accept starts a crash shield, an
 * error-report upload or a poller. An unmatched kind falls to each method's last branch, which
 * casts its input and throws if the type does not fit.
 */
package app.callbacks

import android.util.Log
import android.window.OnBackInvokedDispatcher
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import captcha.FileNameFilter
import captcha.SortComparator
import fd.BatchTask
import g40.GraphRequest
import h60.BatchRequestRegistry
import ia.FeatureGate
import ia.FeatureName
import ia.RuntimeState
import app.customer.ui.NotificationFieldGetter
import events.EventLogger
import ji.SessionEncoder
import net.valsarex.SessionEvent
import ka.ReportCallback
import kotlin.text.Charsets
import la.PollTask
import la.Poller
import ma.CrashShield
import safety.Guard
import app.model.GeoLocation
import app.model.ResponseWrapper
import app.model.TypeRegistry
import oa.ReportEntry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import q9.BatchRequest
import q9.Platform
import app.util4.Settings
import dns.DnsResponse
import app.util4.GeoUtils
import app.util4.KeyValuePair
import app.util4.ListUtils
import app.rx.OptionalHolder
import app.route.RouteEntry
import app.stops.SelectorFunction
import app.compose.util.ComposeUtils
import events.Event
import app.api.ApiPaymentOrder
import app.api.ApiUpdateTopUpPaymentOrderMessage
import app.api.Payment
import app.api.PaymentStatus
import app.api.PaymentType
import container.ComponentContainer
import app.graphics.Preconditions
import drawable.DrawableUtils
import navinfo.NavigationInfo
import z60.BaseObservable
import z60.Streams
import java.io.File
import java.util.concurrent.TimeUnit
import c70.BooleanConsumer
import c70.ResolverMapper
import functions.Transformer
import c70.Picker
import sa.Tester
import uf.BiCombiner
import ia.Lookup
import g7.Agent

// The kind selects which of the bundled callbacks an instance performs.
class ModeCallback(@JvmField val kind: Int) :
    BooleanConsumer,
    ResolverMapper,
    Tester,
    BiCombiner,
    Transformer,
    Picker,
    Lookup {

    /**
     * Yields kind 4, so apply encodes a session event to UTF-8 JSON bytes.
     */
    constructor(logger: EventLogger) : this(4)

    /** The trip payment's Apple Pay steps (kinds 1 and 3: the authorization goes on as it came). */
    constructor(resolver: PaymentOptionsResolver, kind: Int) : this(kind) {
        // Only the resolver is set, so order stays null and applePayStep wraps the input in an
        // Optional instead of failing.
        this.resolver = resolver
    }

    /**
     * The trip payment's Apple Pay submit (kinds 2 and 4): pays the amount for the order with the
     * authorization. No Apple Pay sheet exists here, so nothing is paid: the step fails.
     */
    constructor(resolver: PaymentOptionsResolver, amount: app.model.Amount, info: app.api.ApplePayInfo, order: orders.CardSource, kind: Int) : this(kind) {
        // Setting a non-null order makes applePayStep take its error branch, so every apply call
        // on this instance returns the failing Completable.
        this.resolver = resolver
        this.amount = amount
        this.info = info
        this.order = order
    }

    /** The trip payment's resolver, amount, Apple Pay info and order; null for the other kinds. */
    @JvmField
    var resolver: PaymentOptionsResolver? = null
    @JvmField
    var amount: app.model.Amount? = null
    @JvmField
    var info: app.api.ApplePayInfo? = null
    @JvmField
    var order: orders.CardSource? = null

    /**
     * The order field alone picks the result: null gives Optional.ofNullable of the input (an
     * empty Optional for null), otherwise the error Completable wrapped by z60.a_2.
     */
    private fun applePayStep(obj: Any?): Any? =
        if (order == null) java.util.Optional.ofNullable(obj)
        else z60.a_2.of(io.reactivex.rxjava3.core.Completable.error(UnsupportedOperationException("Apple Pay is not available on this device")))

    companion object {
        // Plain cast, which throws for null or for any object that is not an
        // OnBackInvokedDispatcher.
        @JvmStatic
        fun asBackInvokedDispatcher(o: Any?): OnBackInvokedDispatcher =
            o as OnBackInvokedDispatcher
    }

    override fun test(o: Any?): Boolean = when (kind) {
        8 -> !(o as Boolean)
        // The literal is on the left, so a map with no NAVIGATION_INFO_TYPE entry gives false
        // instead of throwing.
        27 -> "ORDER_TO_SAVED_PLACE_TYPE" == (o as NavigationInfo).values["NAVIGATION_INFO_TYPE"]
        25 -> {
            val paymentOrder = o as ApiPaymentOrder
            // True once the order has left both processing states, for example a finished order,
            // and false while it is still PROCESSING or PROCESSING_3DS.
            paymentOrder.paymentOrderStatus != PaymentStatus.PROCESSING_3DS &&
                paymentOrder.paymentOrderStatus != PaymentStatus.PROCESSING
        }
        else -> "DELIVERY_ORDER_TYPE" == (o as NavigationInfo).values["NAVIGATION_INFO_TYPE"]
    }

    /**
     * Strictly below 500, so two points 499.9 apart pass and points exactly 500 apart do not; kind
     * plays no part.
     */
    override fun test(t1: Any?, t2: Any?): Boolean =
        GeoUtils.distanceMeters(t1 as GeoLocation, t2 as GeoLocation) < 500.0f

    /**
     * Both arguments must be lists, and the result is whatever ListUtils.merge builds from them.
     */
    override fun apply(t1: Any?, t2: Any?): Any? = ListUtils.merge(t1 as List<Any?>, t2 as List<Any?>)

    /**
     * Any instance built with a resolver skips the kind switch, so the kind 1 to 4 branches below
     * run only for instances built from a bare kind.
     */
    override fun apply(obj: Any?): Any? = if (resolver != null) applePayStep(obj) else when (kind) {
        // The network's state, as the mode an order map's sync follows (SubscriptionController).
        0 -> obj
        1 -> {
            val list = obj as List<PaymentType?>
            // CASH wins whenever it is offered, otherwise the first entry is used: [CARD, CASH]
            // gives CASH, [CARD] gives CARD, and an empty list keeps CASH.
            var type: PaymentType = PaymentType.CASH
            if (!list.contains(type) && list.isNotEmpty()) {
                type = list[0] as PaymentType
            }
            BaseObservable.just(RouteEntry(type, null))
        }
        2 -> {
            val pair = obj as KeyValuePair
            // The pair's value must be a Payment, and its responseData is resolved against a fresh
            // TypeRegistry before the wrapper's value is unwrapped.
            val payment = pair.value as Payment
            (ListUtils.resolve(payment.responseData, TypeRegistry()) as ResponseWrapper).value
        }
        3 -> {
            val list = obj as List<*>
            Streams.fromList(list)
        }
        4 -> {
            val sessionEvent = obj as SessionEvent
            // The log line always names SESSION_START, whatever the event, and the returned bytes
            // are the encoded JSON in UTF-8.
            val json = SessionEncoder.jsonEncoder.encode(sessionEvent)
            Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
            json.toByteArray(Charsets.UTF_8)
        }
        9 -> (obj as DnsResponse).answers
        // Kinds 11, 12, 14 and 15 share selector 5 and kind 16 uses selector 6; kind 13 is not
        // listed, so it reaches the last branch and reads DeliveryUrl, or null when that key is
        // absent.
        10 -> ListUtils.filterBy(obj as List<*>, SelectorFunction(7))
        11 -> ListUtils.filterBy(obj as List<*>, NotificationFieldGetter(5))
        12 -> ListUtils.filterBy(obj as List<*>, NotificationFieldGetter(5))
        14 -> ListUtils.filterBy(obj as List<*>, NotificationFieldGetter(5))
        15 -> ListUtils.filterBy(obj as List<*>, NotificationFieldGetter(5))
        16 -> ListUtils.filterBy(obj as List<*>, NotificationFieldGetter(6))
        23 -> {
            // The cast still rejects a non-Event input, even though the result is always the same
            // OptionalHolder.INSTANCE.
            val event = obj as Event
            OptionalHolder.INSTANCE
        }
        24 -> (obj as ApiUpdateTopUpPaymentOrderMessage).paymentOrder
        else -> (obj as NavigationInfo).values["DeliveryUrl"]
    }

    /**
     * Kinds 6 and 7 use the session registrar's two factories, and every other kind uses the
     * installations registrar.
     */
    override fun resolve(resolver: ComponentContainer): Any? = when (kind) {
        6 -> FirebaseSessionsRegistrar.b(resolver)
        7 -> FirebaseSessionsRegistrar.a(resolver)
        else -> FirebaseInstallationsRegistrar.a(resolver)
    }

    override fun accept(bool: Boolean) {
        when (kind) {
            19 -> {
                if (bool) {
                    // Holding CrashShield.lock makes checking and setting the instance one step,
                    // so concurrent calls install at most one shield.
                    synchronized(CrashShield.lock) {
                        if (Platform.isEnabled()) Agent.sendPendingReports()
                        if (CrashShield.instance != null) {
                            Log.w("ma.a", "Already enabled!")
                        } else {
                            // The handler that was default before is handed to the new shield, and
                            // a repeat call only logs a warning and keeps the first shield.
                            val previous = Thread.getDefaultUncaughtExceptionHandler()
                            val shield = CrashShield(previous)
                            CrashShield.instance = shield
                            Thread.setDefaultUncaughtExceptionHandler(shield)
                        }
                    }
                    if (FeatureGate.isEnabled(FeatureName.CrashShield)) {
                        ComposeUtils.featureLoggingEnabled = true
                        if (Platform.isEnabled() && !RuntimeState.isDebugBuild()) {
                            val dir = DrawableUtils.reportDir()
                            val filter = FileNameFilter(7)
                            // A missing report directory yields no files, so nothing is uploaded.
                            val files = dir?.listFiles(filter) ?: emptyArray()
                            val requests = ArrayList<GraphRequest>()
                            for (file in files) {
                                val report = Preconditions.readCrashReport(file)
                                // Invalid reports are skipped, and a JSONException while building
                                // one request drops only that report.
                                if (report.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        val value = report.toString()
                                        params.put("crash_shield", value)
                                        // Each request is a POST to the path "<application
                                        // id>/instruments" with the report text under
                                        // "crash_shield".
                                        val format = String.format("%s/instruments", Settings.applicationId())
                                        val request = GraphRequest.newPostRequest(null, format, params, ReportCallback(report, 0))
                                        requests.add(request)
                                    } catch (_: JSONException) {
                                    }
                                }
                            }
                            // A batch is registered and run on the settings executor only when at
                            // least one request was built.
                            if (!requests.isEmpty()) {
                                val batch = BatchRequest(requests)
                                BatchRequestRegistry.add(batch)
                                BatchTask(batch).executeOnExecutor(Settings.executor())
                            }
                        }
                        // Set whenever the CrashShield feature is on, even on a debug build or a
                        // disabled platform where no upload happened.
                        Guard.enabled = true
                    }
                    FeatureGate.isEnabled(FeatureName.ThreadCheck)
                }
            }
            20 -> {
                if (bool) {
                    if (Platform.isEnabled() && !RuntimeState.isDebugBuild()) {
                        val dir = DrawableUtils.reportDir()
                        val filter = FileNameFilter(8)
                        val files: Array<File> = if (dir == null) emptyArray() else dir.listFiles(filter)
                        val reports = ArrayList<ReportEntry>()
                        for (file in files) {
                            val entry = ReportEntry().apply {
                                name = file.name
                                val json = DrawableUtils.readReport(name)
                                if (json != null) {
                                    // A missing timestamp becomes 0, but an unreadable file leaves
                                    // both fields null, so the entry is dropped below.
                                    timestamp = json.optLong("timestamp", 0L)
                                    errorMessage = json.optString("error_message", null)
                                }
                                // Only entries with both a timestamp and an error message are
                                // kept.
                                if (errorMessage != null && timestamp != null) {
                                    reports.add(this)
                                }
                            }
                        }
                        // Sorting comes before the cap, so with 1500 entries the first 1000 in
                        // comparator order are written and the other 500 are not.
                        reports.sortWith(SortComparator(16))
                        val array = JSONArray()
                        var count = 0
                        while (count < reports.size && count < 1000) {
                            array.put(reports[count])
                            count++
                        }
                        DrawableUtils.writeReports("error_reports", array, ReportCallback(reports, 1))
                    }
                }
            }
            else -> {
                if (bool) {
                    // The class-level lock together with getAndSet makes concurrent calls start
                    // the poller at most once.
                    synchronized(Poller::class.java) {
                        if (!Guard.isDisabled(Poller::class.java)) {
                            // Failures are handed to the guard of the class whose step failed.
                            try {
                                // The started flag is set before scheduling, so a later call does
                                // not schedule again even if the first attempt threw.
                                if (!Poller.isStarted.getAndSet(true)) {
                                    if (Platform.isEnabled()) Poller.sendPendingReports()
                                    if (!Guard.isDisabled(PollTask::class.java)) {
                                        try {
                                            // The first run starts at once, and each later run
                                            // starts 500 ms after the previous one ends.
                                            PollTask.executor.scheduleWithFixedDelay(PollTask.pollRunnable, 0L, 500L, TimeUnit.MILLISECONDS)
                                        } catch (e: Throwable) {
                                            Guard.handleThrowable(PollTask::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                Guard.handleThrowable(Poller::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }
}
