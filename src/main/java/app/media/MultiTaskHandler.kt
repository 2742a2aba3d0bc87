/*
 * Holds three untyped slots, state0 to state2, whose meaning is set by the constructor used. Each
 * method casts the slots to the types it expects, so calling a method that belongs to another
 * constructor's layout fails with ClassCastException or NullPointerException. In the (schedulers,
 * factory) layout, the subscribe and bind methods gather reactive streams into the state0 list and
 * turn values into events with the state1 factory; mergeAll later combines the whole list. Other
 * layouts back a delayed swipe hint, three node holders, a lock-guarded locale cache, a keyed
 * listener registry, call callbacks posted to an executor, a once-only terminal signal and a
 * reflective method lookup on sockets.
 */
package app.media

import android.content.SharedPreferences
import android.os.LocaleList
import android.text.TextUtils

import b1.l0_2
import b1.s0_2

import c70.i_2

import c8.m

import app.core.n4_2
import app.core.r0_2

import i70.g_2

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.BiFunction
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import javax.net.ssl.SSLSocket

import app.connect.j_2

import app.list2.BaseViewBinder
import binders.SwitchBinder
import app.prefs.PreferenceStore
import app.prefs.Preferences
import app.list2.TextFieldBinder
import app.list2.y_2

import m70.h0_2
import m70.o_2
import m70.w_2

import analytics.x2_2

import okhttp3.OkHttpClient

import app.wrapper.b0_2

import qj.p_2

import booking.f_2

import s3.w1_2

import tb.d0_2

import u50.h1_2
import u50.i1_2
import u50.y0_2
import u50.z0_2

import v50.n_2
import v50.q_2
import v50.s_2
import v50.t_2

import y70.h_2

import z60.l
import z60.r_2

class MultiTaskHandler : r0_2, z60.c_2, i_2<Any?, Any?>, t_2 {
    /**
     * First slot, depending on the constructor: the stream list, an account id, a name, settings,
     * a number, a cached LocaleList or a holder.
     */
    @JvmField
    var state0: Any? = null
    /**
     * Second slot: the event factory, the key, a scheduler, the values list, a holder, the cached
     * locales, or the AtomicBoolean that onComplete and onError read.
     */
    @JvmField
    var state1: Any? = null
    /**
     * Third slot: the f_2 whose d most streams pass to y, the hint map, the service, the
     * getLocales lock, a call or a holder.
     */
    @JvmField
    var state2: Any? = null
    /** The card entry screen's handler: where a scanned card number goes, its logger, its scan sheet. */
    @JvmField
    var cardNumberConsumer: Any? = null
    @JvmField
    var logger: Any? = null
    @JvmField
    var cardScanSheet: Any? = null
    /** The scan sheet, as the screen's card scan reaches it. */
    val delegate: Any?
        get() = cardScanSheet
    /** Where the handler's updates and referral events go; set by the screen that follows them. */
    @JvmField
    var events: Any? = null
    @JvmField
    var referralEvents: Any? = null
    /** The value the (number, value) constructor keeps, under the name the table loader reads it by. */
    @JvmField
    var value: Any? = null

    /**
     * Stores the values as given; layouts such as the AtomicBoolean guard read by onComplete or
     * the registry read by register come through here.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        state0 = first
        state1 = second
        state2 = third
    }

    /**
     * The (number, value) layout for buildTag, which pairs them with the list created here, empty
     * at first.
     */
    constructor(number: Int, value: Any?) {
        state0 = number
        state1 = value
        state2 = ArrayList<Any?>()
        this.value = value
    }

    /**
     * Slots are filled out of argument order (name, values, service) to match what b reads.
     */
    constructor(service: n4_2?, name: String?, values: ArrayList<*>?) {
        state0 = name
        state1 = values
        state2 = service
    }

    /**
     * @throws IllegalArgumentException when no or an invalid publishable key is provided
     */
    constructor(publishableKey: String, accountId: String?) {
        state0 = accountId
        // isBlank rejects empty and whitespace-only keys first; then any key starting with sk_ or
        // rk_ is rejected, and any other non-blank key is accepted.
        if (publishableKey.isBlank()) {
            throw IllegalArgumentException(
                "Invalid Publishable Key: " +
                    "You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys"
            )
        }
        if (publishableKey.startsWith("sk_")) {
            throw IllegalArgumentException(
                "Invalid Publishable Key: " +
                    "You are using a secret key instead of a publishable one. " +
                    "For more info, see https://stripe.com/docs/keys"
            )
        }
        if (publishableKey.startsWith("rk_")) {
            throw IllegalArgumentException(
                "Invalid Publishable Key: " +
                    "You are using a restricted key instead of a publishable one. " +
                    "For more info, see https://stripe.com/docs/keys"
            )
        }
        // The key and the fixed string in state2 are stored only after every check passes; state0
        // already holds accountId when a check throws.
        state1 = publishableKey
        state2 = "21.29.2"
    }

    constructor(settings: p_2?, scheduler: r_2?) {
        state2 = HashMap<Any?, Any?>()
        state0 = settings
        state1 = scheduler
    }

    /**
     * Only 9 and 12 select fixed layouts; any other value creates just the lock that getLocales
     * synchronizes on, leaving state0 and state1 null so the first getLocales call builds the
     * cache.
     */
    constructor(type: Int) {
        when (type) {
            9 -> {
                s0_2.a
                state0 = l0_2()
            }
            12 -> {
                // The three holders read by enqueue, hasPending and isScheduled.
                state0 = b0_2(14)
                state1 = b0_2(14)
                state2 = b0_2(14)
            }
            else -> {
                state2 = g40.e_2(7)
            }
        }
    }

    constructor(schedulers: f_2?, factory: BiFunction<*, *, *>?) {
        // state2 must be a non-null f_2 for every method that reads (state2 as f_2).d; a null
        // schedulers makes those casts fail.
        state2 = schedulers
        state0 = ArrayList<Any?>()
        state1 = factory
    }

    constructor()

    /**
     * The event builder of a presenter that is no booking.f_2: its streams hand their results to
     * the main thread all the same.
     */
    constructor(presenter: Any?, factory: BiFunction<*, *, *>?) : this(presenter as? f_2 ?: MainThread, factory)

    /**
     * The swipe hints of a screen whose stored flags are kept in a PreferenceStore, or in the one
     * that Preferences (a screen's service provider) holds: read as p_2 settings.
     */
    constructor(preferences: Any?, scheduler: r_2?) : this(p_2(Supplier { sharedPreferencesOf(preferences) }), scheduler) {
        // The p_2 reaches SharedPreferences through a Supplier rather than at construction; a
        // store that is neither PreferenceStore nor Preferences fails only inside
        // sharedPreferencesOf.
        this.preferences = preferences
    }

    /** The store the swipe-hint flags are kept in, as the screen that writes them gave it. */
    @JvmField
    var preferences: Any? = null

    /** The swipe hints' keys by the list each stands for. */
    private val hintKeys = HashMap<Enum<*>, q00.b_2>()

    /** The swipe hint of the list that target names (as showSwipeHint). */
    fun showSwipeHint(itemSelection: List<*>, target: Enum<*>): z60.a_2? =
        showSwipeHint(itemSelection, hintKeys.getOrPut(target) { q00.b_2(target.name) })

    /** The swipe hint of the stops list (the multi-stop screen's name for showSwipeHint). */
    fun quoteStops(stops: List<*>, scope: Enum<*>): z60.a_2? = showSwipeHint(stops, scope)

    /** A text field's focus changes (true on gain, false on loss) as events for action. */
    fun subscribeState(field: TextFieldBinder, action: Enum<*>?) {
        val l1 = streamOf(field.focusChanges)
        subscribeAdd(u9.i_2.v(h0_2(l1, ql.d_2(this, action, 4), 3)))
    }

    /** Where the streams of a presenter that is no booking.f_2 hand their results: the main thread. */
    private object MainThread : f_2()

    /** Any reactive source as an l. */
    private fun streamOf(source: Any?): l<Any?> = l.of(l.from(source))

    /** Adds any reactive source to the merged ones. */
    fun addSubscription(source: Any?) = subscribeAdd(streamOf(source))

    /** Adds any reactive source to the merged ones (as addSubscription). */
    fun merge(source: Any?) = addSubscription(source)

    /** Each click on the binder's view becomes the event for action. */
    fun bindClicks(binder: BaseViewBinder, action: Enum<*>?) {
        /**
         * A new subject per call; each click calls onNext(Unit), so the event carries no value of
         * its own.
         */
        val clicks = y70.h_2<Any?>()
        binder.setClickListener(Runnable { clicks.onNext(Unit) })
        /**
         * This cast needs the (schedulers, factory) layout; with any other layout it throws
         * ClassCastException, as in every method that reads (state2 as f_2).d.
         */
        val l1 = u9.i_2.v(clicks).y((state2 as f_2).d)
        subscribeAdd(u9.i_2.v(h0_2(l1, ql.d_2(this, action, 2), 3)))
    }

    /** A binder's clicks as events (as bindClicks). */
    fun subscribeEvents(binder: BaseViewBinder, action: Enum<*>?) = bindClicks(binder, action)

    /** Any reactive source's values, keyed by eventId, as events (as subscribeMapped on an l). */
    fun subscribeMapped(source: Any?, flowIdentifier: Enum<*>?, eventId: Function<*, *>?) =
        subscribeMapped(streamOf(source), flowIdentifier, eventId)

    /** Each value of source, turned by mapper, becomes the event for action. */
    fun bindMapped(source: Any?, action: Enum<*>?, mapper: Any?) {
        val function = e70.e_2.fn(mapper)
        // The it!! throws NullPointerException when the source emits null.
        subscribeMapped(streamOf(source), action, Function<Any?, Any?> { function.apply(it!!) })
    }

    /** Each text the user enters in the field becomes the event for action. */
    fun subscribeResult(field: TextFieldBinder, action: Enum<*>?) {
        val l1 = streamOf(field.textChanges).y((state2 as f_2).d)
        subscribeAdd(u9.i_2.v(h0_2(l1, ql.d_2(this, action, 5), 3)))
    }

    /** Each text the user enters in the field runs body, then becomes the event for action. */
    fun subscribeWithRunnable(field: TextFieldBinder, action: Enum<*>?, body: Runnable?) {
        val l1 = u9.i_2.v(w_2(field.textChanges, bg.b_2(body), e70.e_2.d, e70.e_2.c)).y((state2 as f_2).d)
        subscribeAdd(u9.i_2.v(h0_2(l1, ql.d_2(this, action, 0), 3)))
    }

    /** The merged streams as the screen's actions (as toFlowable). */
    fun build(): reactive.Observable<Any?> = toFlowable()

    /** Each value picked on the picker is handed to onChange, then becomes the event for action. */
    fun bindSwitch(picker: SwitchBinder, action: Enum<*>?, onChange: Any?) {
        val l1 = u9.i_2.v(w_2(picker.valueChanges, onChange, e70.e_2.d, e70.e_2.c)).y((state2 as f_2).d)
        subscribeAdd(u9.i_2.v(h0_2(l1, ql.d_2(this, action, 1), 3)))
    }

    /** The event the factory makes of action and value. */
    fun applyBiFunction(action: Enum<*>?, value: Any?): Any? =
        (state1 as BiFunction<Any?, Any?, Any?>).apply(action, value)

    /**
     * Only appends to the state0 list: there is no duplicate check, so adding a stream twice lists
     * it twice, and a null stream is accepted here.
     */
    fun subscribeAdd(l1: l<*>?) {
        val arrayList = state0 as ArrayList<l<*>?>
        arrayList.add(l1)
    }

    /** Adds a stream to the merged ones (as subscribeAdd). */
    fun addSubscription(source: l<*>?) = subscribeAdd(source)

    fun subscribeState(rxObservable: kk.c_2, flowIdentifier: Enum<*>?) {
        val source = rxObservable.b()
        val transformer = ql.d_2(this, flowIdentifier, 4)
        subscribeAdd(u9.i_2.v(h0_2(source, transformer, 3)))
    }

    fun subscribeStateWithAction(rxObservable: kk.c_2, flowIdentifier: Enum<*>?, body: Runnable?) {
        val source = rxObservable.b()
        val runnable = bg.b_2(body)
        val defaultConsumer = e70.e_2.d
        val defaultAction = e70.e_2.c
        val l1 = u9.i_2.v(
            w_2(
                source,
                runnable,
                defaultConsumer,
                defaultAction
            )
        )
        val transformer = ql.d_2(this, flowIdentifier, 0)
        subscribeAdd(u9.i_2.v(h0_2(l1, transformer, 3)))
    }

    fun subscribeEvents(rxObservable: kk.b_2, flowIdentifier: Enum<*>?) {
        val source = rxObservable.g()
        val unit = TimeUnit.MILLISECONDS
        val scheduler = x70.e_2.b
        Objects.requireNonNull(unit, "unit is null")
        // Throws NullPointerException with "scheduler is null" if x70.e_2.b is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val l1 = u9.i_2.v(o_2(source, scheduler, 2))
            .y((state2 as f_2).d)
        val transformer = ql.d_2(this, flowIdentifier, 2)
        subscribeAdd(u9.i_2.v(h0_2(l1, transformer, 3)))
    }

    fun subscribeDistinct(rxObservable: kk.q_2, flowIdentifier: Enum<*>?) {
        val source = rxObservable.u0
        val unit = TimeUnit.MILLISECONDS
        val l1 = source
            .i()
            .y((state2 as f_2).d)
        val transformer = ql.d_2(this, flowIdentifier, 1)
        subscribeAdd(u9.i_2.v(h0_2(l1, transformer, 3)))
    }

    fun subscribeWithValue(rxObservable: kk.l, value: Int?) {
        val source = rxObservable.Y
        val unit = TimeUnit.MILLISECONDS
        val scheduler = x70.e_2.b
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val l1 = u9.i_2.v(o_2(source, scheduler, 2))
            .y((state2 as f_2).d)
        val transformer = op.c_2(7, this, value)
        subscribeAdd(u9.i_2.v(h0_2(l1, transformer, 3)))
    }

    fun subscribeWithConsumer(rxObservable: y_2, flowIdentifier: Enum<*>?, body: Consumer<*>?) {
        val source = rxObservable.X
        // body is wrapped by dv.f_2 and installed through w_2; the stream then passes through i()
        // and y before the tag-3 transformer.
        val consumer = dv.f_2(body, 3)
        val defaultConsumer = e70.e_2.d
        val defaultAction = e70.e_2.c
        val l1 = u9.i_2.v(w_2(source, consumer, defaultConsumer, defaultAction))
        val unit = TimeUnit.MILLISECONDS
        val l2 = l1.i().y((state2 as f_2).d)
        val transformer = ql.d_2(this, flowIdentifier, 3)
        subscribeAdd(u9.i_2.v(h0_2(l2, transformer, 3)))
    }

    fun subscribeItems(rxObservable: kk.d_2, flowIdentifier: Enum<*>?) {
        val source = rxObservable.i()
        val transformer = ql.d_2(this, flowIdentifier, 6)
        subscribeAdd(u9.i_2.v(h0_2(source, transformer, 3)))
    }

    fun subscribeMapped(rxObservable: l<*>, flowIdentifier: Enum<*>?, eventId: Function<*, *>?) {
        // ab.b_2 gets this handler, the identifier and eventId, in place of the ql.d_2 transformer
        // the other subscribe methods use.
        val transformer = ab.b_2(this, flowIdentifier, eventId, 23)
        subscribeAdd(u9.i_2.v(h0_2(rxObservable, transformer, 3)))
    }

    /** The merged streams (as mergeAll), as the screen's actions. */
    fun toFlowable(): reactive.Observable<Any?> = reactive.Observable.wrap(mergeAll())

    fun mergeAll(): l<*> {
        // Fails with ClassCastException unless state0 is the list filled by subscribeAdd; every
        // stream added before this call is in that list.
        return l.t(state0 as ArrayList<*>).r(e70.e_2.a, Int.MAX_VALUE)
    }

    fun createEvent(flowIdentifier: Enum<*>?, eventBody: Any?): nk.a_2 {
        // Works like applyBiFunction, but the factory's result is cast to nk.a_2, so a factory
        // returning another type throws ClassCastException here.
        return (state1 as BiFunction<Any?, Any?, nk.a_2>).apply(flowIdentifier, eventBody)
    }

    fun buildTag(): x2_2 {
        // Reads the (number, value) layout; d0_2.i is applied to number and to value before x2_2
        // gets them together with the state2 list.
        val number = state0 as Int?
        d0_2.i(number)
        val value = state1
        d0_2.i(value)
        return x2_2(number, value, state2 as ArrayList<*>?)
    }

    fun hasPending(): Boolean {
        // True when any of the three holders' collections is non-empty; false only when all three
        // are empty.
        return !(((state0 as b0_2).b as w1_2).isEmpty() &&
            ((state2 as b0_2).b as w1_2).isEmpty() &&
            ((state1 as b0_2).b as w1_2).isEmpty())
    }

    fun enqueue(node: s3.d0_2, state: s3.q_2) {
        val first = state0 as b0_2
        val second = state1 as b0_2
        val third = state2 as b0_2
        // Ordinal 0 adds the node to first and third, and 1 adds it to second and third. Ordinals
        // 2 and 3 add it only to third when node.i is set, else only to first (2) or second (3);
        // any other ordinal throws. Example: ordinal 3 with node.i null puts the node in second
        // alone.
        when (state.ordinal) {
            0 -> {
                first.a(node)
                third.a(node)
            }
            1 -> {
                second.a(node)
                third.a(node)
            }
            2 -> {
                if (node.i != null) {
                    third.a(node)
                } else {
                    first.a(node)
                }
            }
            3 -> {
                if (node.i != null) {
                    third.a(node)
                } else {
                    second.a(node)
                }
            }
            else -> throw d80.p_2(0)
        }
    }

    fun isScheduled(node: s3.d0_2): Boolean {
        val isDetached = node.i == null
        val isQueued = ((state0 as b0_2).b as w1_2).contains(node) ||
            ((state1 as b0_2).b as w1_2).contains(node)
        // True only when node.i is set and the node is in first or second; third is not searched,
        // so a node that ordinal 2 or 3 placed in third alone (node.i set) gives false.
        return !isDetached && isQueued
    }

    fun showSwipeHint(itemSelection: List<*>, eventKey: q00.b_2): z60.a_2? {
        val eventKeySwipeHint = state2 as HashMap<q00.b_2, q00.c_2>
        // An empty list skips the storage read entirely.
        if (itemSelection.size > 0) {
            val settings = state0 as p_2
            val hintKey = mc.a_2.f("DEMO_SWIPE_FOR_", eventKey.a, "_LIST")
            val storedValue = settings.a.b.a(hintKey)
            // A missing stored value, or any value toBoolean reads as false, lets the hint show:
            // "true" in any letter case blocks it, while "yes" does not.
            if (if (storedValue != null) !storedValue.toBoolean() else true) {
                val existing = eventKeySwipeHint[eventKey]
                if (existing != null) {
                    // State 3 is final for this key: no new hint is made and the existing state is
                    // kept.
                    if (existing.a == 3) {
                        return null
                    }
                    existing.a = 2
                }

                // A fresh hint in state 1 replaces the map entry, and the old hint is left in
                // state 2.
                val hint = q00.c_2()
                hint.a = 1
                eventKeySwipeHint[eventKey] = hint
                val unit = TimeUnit.MILLISECONDS
                val scheduler = state1 as r_2?
                Objects.requireNonNull(unit, "unit is null")
                // A null scheduler from the constructor surfaces here as NullPointerException
                // "scheduler is null".
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The returned chain starts with i70.t_2 for 750 milliseconds on the state1
                // scheduler, then continues with g_2 built from the new hint.
                return u9.i_2.t(i70.t_2(750L, unit, scheduler)).b(u9.i_2.t(g_2(hint, 2)))
            }
        }

        // Reached when the list is empty or the flag is stored true: an existing hint not in state
        // 3 moves to state 2, and null is returned.
        if (eventKeySwipeHint[eventKey] != null) {
            val hint = eventKeySwipeHint[eventKey]!!
            if (hint.a != 3) {
                hint.a = 2
            }
        }
        return null
    }

    fun getLocales(): k4.b_2? {
        val newLocaleList = LocaleList.getDefault()
        var cached: k4.b_2? = null
        synchronized(state2 as g40.e_2) {
            // The cache is rebuilt when nothing is cached or when the default LocaleList is a
            // different object from the stored one (identity, not equals); the build and both
            // stores happen under the state2 lock.
            cached = state1 as k4.b_2?
            if (cached == null || newLocaleList !== (state0 as LocaleList?)) {
                // Example: a default list of two locales yields a k4.b_2 of two k4.a_2 in the same
                // order.
                val size = newLocaleList.size()
                val list = ArrayList<k4.a_2>(size)
                for (i in 0 until size) {
                    list.add(k4.a_2(newLocaleList.get(i)))
                }
                val updated = k4.b_2(list)
                state0 = newLocaleList
                state1 = updated
                return updated
            }
        }
        return cached
    }

    fun register() {
        // Does nothing when state0 is null or state1 is null or empty.
        if ((state0 as wg.b_2?) != null && !TextUtils.isEmpty(state1 as String?)) {
            val registry = state2 as yg.e_2
            // All lookups and inserts on registry.b happen under its own monitor; the set for a
            // key is created on first use, and the contains check keeps a listener in it at most
            // once.
            synchronized(registry.b) {
                val listeners: MutableSet<wg.b_2>
                if (registry.b.containsKey(state1 as String)) {
                    listeners = registry.b.get(state1 as String) as MutableSet<wg.b_2>
                } else {
                    listeners = HashSet()
                    registry.b.put(state1 as String, listeners)
                }
                if (!listeners.contains(state0 as wg.b_2)) {
                    listeners.add(state0 as wg.b_2)
                }
            }
        }
    }

    fun handleClosed(status: i1_2, trailers: y0_2?) {
        var currentStatus = status
        var currentTrailers = trailers
        val call = state2 as q_2
        var deadline: u50.q_2? = call.k.a
        if (deadline == null) {
            deadline = null
        }
        // Only a CANCELLED status whose deadline returns true from a() is replaced; any other
        // status and its trailers pass through unchanged.
        if (currentStatus.a == h1_2.CANCELLED && deadline != null && deadline.a()) {
            val insight = m(6, 0.toByte())
            call.l.r(insight)
            // The new status comes from i1_2.h with a message ending in the object built by m(6,
            // 0) that call.l.r received, and the trailers become a new y0_2.
            currentStatus = i1_2.h.b("ClientCall was cancelled at or after deadline. $insight")
            currentTrailers = y0_2()
        }
        d60.b_2.b()
        // Delivery happens on call.e, not on the calling thread.
        call.e.execute(v50.o_2(this, currentStatus, currentTrailers))
    }

    /**
     * Forwards to the a70.b_2 held in state0.
     */
    override fun c(c_: a70.c_2?) {
        (state0 as a70.b_2).c(c_)
    }

    /**
     * str and map are ignored; service.t gets true, the code, the error and the bytes, then the
     * stored name and values.
     */
    override fun b(str: String?, i2: Int, e: Throwable?, bs: ByteArray?, map: Map<String?, List<String?>?>?) {
        val service = state2 as n4_2
        val name = state0 as String?
        val values = state1 as ArrayList<String>?
        service.t(true, i2, e, bs, name, values)
    }

    override fun o(y0_2: y0_2?) {
        val call = state2 as q_2
        d60.b_2.c()
        // The catch keeps the original throwable as the one rethrown, attaching any failure of the
        // follow-up d60.b_2.a access as suppressed.
        try {
            d60.b_2.a()
            d60.b_2.b()
            call.e.execute(n_2(this, y0_2))
        } catch (th: Throwable) {
            try {
                d60.b_2.a.javaClass
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        d60.b_2.a.javaClass
    }

    override fun d(i1_: i1_2, s_: s_2?, y0_: y0_2?) {
        d60.b_2.c()
        try {
            d60.b_2.a()
            // Unlike o and l, the closing step runs on the calling thread; handleClosed itself
            // posts the delivery to call.e, and s_ is ignored.
            handleClosed(i1_, y0_)
        } catch (th: Throwable) {
            try {
                d60.b_2.a.javaClass
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        d60.b_2.a.javaClass
    }

    override fun f() {
        val call = state2 as q_2
        val type = call.d.c as z0_2
        // For UNARY and SERVER_STREAMING calls f does nothing; every other call type posts v50.p_2
        // to call.e.
        if (type != z0_2.UNARY && type != z0_2.SERVER_STREAMING) {
            d60.b_2.c()
            try {
                d60.b_2.a()
                d60.b_2.b()
                call.e.execute(v50.p_2(this))
            } catch (th: Throwable) {
                try {
                    d60.b_2.a.javaClass
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
                throw th
            }
            d60.b_2.a.javaClass
        }
    }

    override fun l(g_: r5.g_2?) {
        val call = state2 as q_2
        d60.b_2.c()
        try {
            d60.b_2.a()
            d60.b_2.b()
            call.e.execute(n_2(this, g_))
        } catch (th: Throwable) {
            try {
                d60.b_2.a.javaClass
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        d60.b_2.a.javaClass
    }

    override fun onComplete() {
        // The state1 AtomicBoolean makes the terminal signal once-only: whichever of onComplete
        // and onError flips it first disposes state0 and signals state2, and any later call finds
        // it set; a null state1 throws NullPointerException.
        if ((state1 as AtomicBoolean?)!!.compareAndSet(false, true)) {
            val disposables = state0 as a70.b_2
            disposables.a()
            (state2 as z60.c_2).onComplete()
        }
    }

    override fun onError(e: Throwable) {
        // A second terminal signal never reaches state2; its error goes to u9.i_2.x instead.
        if (!(state1 as AtomicBoolean?)!!.compareAndSet(false, true)) {
            u9.i_2.x(e)
            return
        }
        val disposables = state0 as a70.b_2
        disposables.a()
        (state2 as z60.c_2).onError(e)
    }

    override fun apply_2(o: Any?): Any? {
        // Any argument other than an OkHttpClient, null included, fails this cast.
        val client = o as OkHttpClient
        // A dial's handler (the dial, its clock, its state machine): the connect step over the client.
        if (state0 is app.connect.ClientConnection) return (state0 as app.connect.ClientConnection).open(client)
        // Otherwise the three slots are read as api, config and store and passed with the client
        // and 0 into l8.b_2, whose result is wrapped through g_2.
        val api = state0 as dm.a_2?
        val config = state1 as l8.c_2?
        val store = state2 as j_2?
        val action = l8.b_2(api, config, store, client, 0)
        return u9.i_2.t(g_2(action, 2))
    }

    fun findPublicMethod(c1: Class<*>?): Method? {
        // state1 is the method name and state2 the parameter types; state0, when set, is the
        // required return type.
        var method = findMethodInHierarchy(c1, state1 as String?, state2 as Array<Class<*>>)
        if (method != null) {
            // A found method whose return type is not assignable to state0 counts as absent: with
            // state0 String and a method returning Object, the result is null.
            val returnType = state0 as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                method = null
            }
        }
        return method
    }

    @Throws(InvocationTargetException::class)
    fun invokeMethod(socket: SSLSocket, vararg args: Any?): Any? {
        // A missing method throws AssertionError naming state1 and the socket; an
        // InvocationTargetException from invoke reaches the caller unchanged.
        val m = findPublicMethod(socket.javaClass)
            ?: throw AssertionError("Method ${state1 as String?} not supported for object $socket")
        try {
            return m.invoke(socket, *args)
        } catch (e: IllegalAccessException) {
            val afe = AssertionError("Unexpectedly could not call: $m")
            afe.initCause(e)
            throw afe
        }
    }

    fun invokeOptionalVoid(socket: SSLSocket, vararg params: Any?) {
        try {
            // A missing method makes this a no-op, and an IllegalAccessException is dropped.
            val m = findPublicMethod(socket.javaClass) ?: return
            try {
                m.invoke(socket, *params)
            } catch (ignored: IllegalAccessException) {
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            // A RuntimeException thrown by the method is rethrown as is; any other throwable
            // becomes the cause of an AssertionError.
            if (targetException is RuntimeException) throw targetException
            val afe = AssertionError("Unexpected exception")
            afe.initCause(targetException)
            throw afe
        }
    }

    fun invokeUnwrapped(socket: SSLSocket, vararg args: Any?): Any? {
        return try {
            // Unlike invokeOptionalVoid, a missing method here throws AssertionError; only
            // exceptions thrown inside the method are unwrapped.
            invokeMethod(socket, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) throw targetException
            val afe = AssertionError("Unexpected exception")
            afe.initCause(targetException)
            throw afe
        }
    }

    companion object {
        /**
         * Any value other than a PreferenceStore or Preferences, null included, fails the cast.
         */
        @JvmStatic
        private fun sharedPreferencesOf(preferences: Any?): SharedPreferences = when (preferences) {
            is PreferenceStore -> preferences.prefs
            else -> (preferences as Preferences).store.prefs
        }

        // Non-public classes are skipped and the lookup continues in the superclass.
        @JvmStatic
        fun findMethodInHierarchy(c1: Class<*>?, s: String?, cs: Array<Class<*>>): Method? {
            var method: Method? = null
            if (c1 != null) {
                try {
                    // Example: a non-public socket subclass is skipped and the search repeats on
                    // its superclass; a null class, reached past the top of the hierarchy, yields
                    // null.
                    if ((c1.modifiers and Modifier.PUBLIC) == 0) {
                        return findMethodInHierarchy(c1.superclass, s, cs)
                    }
                    // NoSuchMethodException ends the search with null without trying superclasses.
                    val found = c1.getMethod(s, *cs)
                    method = found
                    if ((found.modifiers and Modifier.PUBLIC) != 0) {
                        return found
                    }
                } catch (e: NoSuchMethodException) {
                    return method
                }
            }
            return null
        }
    }
}
