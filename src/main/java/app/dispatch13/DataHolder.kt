/*
 * Holds three untyped slots whose meaning depends on which constructor built the instance, and
 * serves several separate jobs over them. These are list-diff callbacks that rebuild adapter
 * groups, phone number normalising and formatting, DNS config parsing from JSON, a per-thread
 * value, draw parameters, keyboard IME actions, connective map routes and a route request. Each
 * method casts the slots to the types of its own layout, so a method called on an instance built
 * for another layout fails at its first cast. The list callbacks read new data from the first slot
 * by source index, change the adapter in the third slot and report the touched ranges to the
 * notifier in the second. get and set share the table in the first slot and lock on the object in
 * the second.
 */
package app.dispatch13

import canvas.DrawParamsHolder
import completables.Map2
import dns.DnsSourceParser
import dnsconfig.DnsConfig
import drawing.DrawSurface
import focus.FocusController
import focus.FocusHolder
import app.dispatch13.EventConverter as Converter
import app.route.RoutePoint
import app.model.Waypoint
import delegate.SectionEntry as Group
import delegate.HeaderHolder as GroupAdapter
import adapters.ListAdapter as GroupNotifier
import checkout.ActionHandler
import checkout.ErrorConsumer
import json.Json
import keyboard.ImeActions
import sections.SectionInfo as Item
import sections.ItemRange
import listupdates.ListUpdateListener
import logging.Logger2
import app.marker.RouteItem
import app.session.Category
import model.CategoryEntry
import model.RouteRequest
import operators.Zip
import parsing.PointerResolver
import phone.ParsedPhone
import phone.PhoneFormatter
import logging.Loggable
import plugins.Rx
import fragments.IdFragment
import reactive.Completion
import reactive.Source
import app.session.SessionProvider
import dialing.PhoneCode
import services.PhoneService
import services.PhoneUtilProvider
import di.Factory
import keyboard.KeyboardController
import softkeys.SoftKeyboard
import app.time.Clock
import threadlocal.Table
import threadlocal.Unset
import navigation.Direction
import units.ScreenDensity
import app.util4.KeyValuePair
import app.util.Utils
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

// The three slots hold different objects depending on the constructor used.
class DataHolder : paymentresolver.PaymentMethodResolver, Loggable, ListUpdateListener, Converter, phone.PhoneNumber, phone.PhoneEntry {

    /**
     * Set by the constructor: for example the phone code in the phone layout, or an
     * AtomicReference to the thread table in the per-thread layout.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Fills only the first slot; the other two stay null, so methods that read them fail.
     */
    constructor(first: Any?) {
        this.first = first
    }

    /** Order layout: the order that its watched updates belong to, in the first slot. */
    val order: Any?
        get() = first

    /**
     * Replaces count groups in place from position on, built from the source entries from
     * sourceIndex on. With position 2, count 2 and sourceIndex 5, groups 2 and 3 become entries 5
     * and 6. Each range reports the group's item count plus one.
     */
    override fun onChanged(position: Int, count: Int, sourceIndex: Int) {
        val adapter = third as GroupAdapter
        val changedItems = LinkedList<ItemRange>()
        for (offset in 0 until count) {
            val pair = (first as List<*>)[sourceIndex + offset] as KeyValuePair
            (adapter.groups as ArrayList<Any?>)[position + offset] = Group(pair.key as Item, pair.value as List<*>)
            val target = position + offset
            // The view type is read after the replacement, so it belongs to the new group.
            val type = GroupAdapter.viewTypeAt(adapter, target)
            changedItems.add(
                ItemRange(target, 0, type, ((adapter.groups as ArrayList<*>)[target] as Group).items.size + 1)
            )
        }
        (second as GroupNotifier).notifyChanged(true, changedItems)
    }

    /**
     * Parses the normalised number and formats it in style 2. Any exception on the way is logged
     * with the country code and the raw national number, and the result is null.
     */
    fun internationalNumber(): String? {
        val formatter: PhoneFormatter = PhoneUtilProvider.get()
        try {
            return formatter.format(formatter.parse(normalizedNumber()), 2)
        } catch (exception: Exception) {
            ((third as PhoneService).logger as Logger2).warn(
                "Can't format to international number: +" + (first as PhoneCode).countryCode() + (second as String?),
                exception
            )
            return null
        }
    }

    /**
     * Builds the parsed number from the digits of the second slot and the first slot's country
     * code, keeping leading zeros that a plain long would lose.
     */
    fun normalizedNumber(): String? {
        // With no digits there is nothing to format, so the result is null.
        val goodNumber: String = Utils.digitsOf(second as String?) ?: return null
        val asYouTypeNumber = ParsedPhone()
        val countryCode = (first as PhoneCode).countryCode()
        asYouTypeNumber.hasCountryCode = true
        asYouTypeNumber.countryCode = countryCode
        try {
            // Digits beyond the range of a Long throw NumberFormatException, which is logged, and
            // the result is null.
            asYouTypeNumber.nationalNumber = goodNumber.toLong()
            // "0012345" sets the leading zero, and the loop stops at i = 2, so the count 2 is
            // stored. "0123" stops at i = 1, so no count is stored. The loop never looks at the
            // last digit, so "000" gives 2.
            if (goodNumber.length > 1 && goodNumber[0] == '0') {
                asYouTypeNumber.hasLeadingZero = true
                asYouTypeNumber.leadingZero = true
                var i = 1
                while (i < goodNumber.length - 1 && goodNumber[i] == '0') {
                    i++
                }
                if (i != 1) {
                    asYouTypeNumber.hasLeadingZeroCount = true
                    asYouTypeNumber.leadingZeroCount = i
                }
            }
        } catch (e: NumberFormatException) {
            ((third as PhoneService).logger as Logger2).error("Number format exception: " + goodNumber, e)
            return null
        }
        return PhoneUtilProvider.get().format(asYouTypeNumber, 1)
    }

    /**
     * Null JSON gives null. Subnets are the literal list followed by the resolved subnet pointers.
     * Sources are the parsed source objects followed by the resolved source pointers. A failure
     * while reading any of the three arrays is rethrown as IllegalArgumentException.
     */
    fun parse(dnsServers: Json?): DnsConfig? {
        if (dnsServers != null) {
            val subnetList = dnsServers.optArray("subnet_list")
            val subnetListPointers = dnsServers.optArray("subnet_list_pointers")
            val dnsServerList = dnsServers.optArray("source_list")
            val dnsServerPointers = dnsServers.optArray("source_pointers")
            val dnsServersList = ArrayList<Any?>()
            val dnsSubnets = ArrayList<Any?>()
            val ipList = ArrayList<Any?>()
            if (subnetList != null) {
                try {
                    for (i in 0..<subnetList.values.size) {
                        ipList.add(subnetList.stringAt(i))
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            }
            dnsSubnets.addAll(ipList)
            dnsSubnets.addAll(
                PointerResolver.resolveArray(
                    subnetListPointers,
                    second as IdFragment,
                    "DNS Subnet"
                )
            )
            // The first slot parses each source object and the third slot resolves the source
            // pointers, while the second slot resolves the subnet pointers.
            val converter = first as DnsSourceParser
            val parsedServers = ArrayList<Any?>()
            if (dnsServerList != null) {
                try {
                    for (i in 0..<dnsServerList.values.size) {
                        parsedServers.add(converter.parse(dnsServerList.objectAt(i)))
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            }
            dnsServersList.addAll(parsedServers)
            val sourceHandler = third as IdFragment
            val pointers = ArrayList<Any?>()
            if (dnsServerPointers != null) {
                try {
                    for (i in 0..<dnsServerPointers.values.size) {
                        pointers.add(dnsServerPointers.itemAt(i))
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            }
            dnsServersList.addAll(PointerResolver.resolveList(pointers, sourceHandler, "DNS Source"))
            // Subnets alone make no config: only a non-empty source list returns one.
            if (!Utils.isEmpty(dnsServersList)) {
                val result = DnsConfig()
                result.subnets = dnsSubnets
                result.sources = dnsServersList
                return result
            }
        }
        return null
    }

    /**
     * Every removal takes the group at the same position, because the list shifts left after each
     * one. The view type is read once, before removing, from the first group removed.
     */
    override fun onRemoved(position: Int, count: Int) {
        val changedItems = LinkedList<ItemRange>()
        val adapter = third as GroupAdapter
        val type: Int = GroupAdapter.viewTypeAt(adapter, position)
        val groups = adapter.groups as ArrayList<*>
        for (i in 0..<count) {
            val group = groups[position] as Group
            groups.removeAt(position)
            changedItems.add(ItemRange(position + i, 0, type, group.items.size + 1))
        }
        (second as GroupNotifier).notifyRemoved(true, changedItems)
    }

    /**
     * Each new group goes in at position plus offset, so the groups keep source order. Position 1
     * with count 2 puts the source entries at 1 and 2 and moves the old group 1 to 3.
     */
    override fun onInserted(position: Int, count: Int, sourceIndex: Int) {
        val adapter = third as GroupAdapter
        val changedItems = LinkedList<ItemRange>()
        for (offset in 0 until count) {
            val pair = (first as List<*>)[sourceIndex + offset] as KeyValuePair
            val key = pair.key as Item
            val value = pair.value as List<*>
            val group = Group(key, value)
            val groups = adapter.groups as ArrayList<Any?>
            val target = position + offset
            groups.add(target, group)
            val type: Int = GroupAdapter.viewTypeAt(adapter, target)
            changedItems.add(ItemRange(target, 0, type, value.size + 1))
        }
        (second as GroupNotifier).notifyInserted(true, changedItems)
    }

    // Per-thread value; the main thread keeps it in the third slot.
    fun get(): Any? {
        // Other threads look themselves up in the shared table without locking; a thread that
        // never called set gets null.
        val currentThread: Long = Clock.currentThreadId()
        if (currentThread == Unset.threadId) {
            return third
        }
        val localValues = (first as AtomicReference<*>).get() as Table
        val index: Int = localValues.find(currentThread)
        if (index >= 0) {
            return localValues.values[index]
        }
        return null
    }

    /**
     * The canvas, size, density and direction accessors all work on the draw params held by the
     * third slot.
     */
    fun getCanvas(): DrawSurface {
        return (third as DrawParamsHolder).params.canvas
    }

    /**
     * A null second slot throws the same exception as reading an unset lateinit property.
     */
    fun requireKeyboardActions(): ImeActions {
        val actions = second as ImeActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    /**
     * The second slot must hold a String; text that is empty or only whitespace gives null.
     */
    fun nonBlankText(): String? {
        val tag = second as String
        return if (!tag.isBlank()) tag else null
    }

    /**
     * The event is taken as JSON and handed to parse, so a null event gives null.
     */
    override fun convert(event: Any?): Any? {
        return parse(event as Json?)
    }

    fun getSize(): Long {
        return (third as DrawParamsHolder).params.size
    }

    /**
     * Codes 0 to 7 are accepted and any other code throws. Codes 2 to 7 first require the keyboard
     * actions to be set.
     */
    fun performImeAction(imeAction: Int): Boolean {
        when (imeAction) {
            7, 2, 6, 5, 3, 4 -> requireKeyboardActions()
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Codes 6 and 5 move focus through the third slot, with 1 and 2 respectively; both need
        // that slot set and report the action as handled.
        if (imeAction == 6) {
            val focusManager = third as FocusHolder?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusController).moveFocus(1)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as FocusHolder?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusController).moveFocus(2)
            return true
        }
        // Code 7 is handled only when the first slot holds a keyboard; otherwise it falls through
        // to false, like codes 0 to 4.
        if (imeAction == 7) {
            val keyboard = first as SoftKeyboard?
            if (keyboard != null) {
                (keyboard as KeyboardController).hide()
                return true
            }
        }
        return false
    }

    /**
     * The thread matched by Unset.threadId writes the third slot without locking. Other threads
     * lock on the second slot and then either overwrite their entry in place or publish a new
     * table from with, which get reads through the AtomicReference.
     */
    fun set(value: Any?) {
        val currentThread: Long = Clock.currentThreadId()
        if (currentThread == Unset.threadId) {
            third = value
            return
        }
        synchronized(second!!) {
            val localValues = (first as AtomicReference<*>).get() as Table
            val index: Int = localValues.find(currentThread)
            if (index >= 0) {
                localValues.values[index] = value
                return
            }
            (first as AtomicReference<Any?>).set(localValues.with(currentThread, value))
        }
    }

    /**
     * These setters change the shared draw params in the third slot, so every holder of those
     * params sees the new values.
     */
    fun setCanvas(canvas: DrawSurface?) {
        (third as DrawParamsHolder).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity?) {
        (third as DrawParamsHolder).params.density = density
    }

    fun setLayoutDirection(direction: Direction?) {
        (third as DrawParamsHolder).params.layoutDirection = direction
    }

    fun setSize(size: Long) {
        (third as DrawParamsHolder).params.size = size
    }

    /**
     * With both points, the route is reused or created; a new one is handed once to the consumer
     * in the first slot. Without both points, an existing route is torn down and null is returned,
     * so the caller drops it.
     */
    fun updateConnectiveRoute(
        connectivityRoute: RouteItem?,
        start: RoutePoint?,
        destination: RoutePoint?
    ): RouteItem? {
        var route = connectivityRoute
        if (start != null && destination != null) {
            if (route == null) {
                route = RouteItem("CONNECTIVE_ROUTE")
                (first as Consumer<Any?>).accept(route)
            }
            route.setPoints(Arrays.asList(start, destination))
            return route
        }
        if (route != null) {
            val removeCallback = route.removeCallback
            if (removeCallback != null) {
                // The remove callback runs once and is then cleared, so a second teardown of the
                // same route does not call it again.
                removeCallback.accept(route)
                route.removeCallback = null
            }
            route.attach(null)
            route.lines.clear()
            route.markers.clear()
        }
        return null
    }

    /**
     * Builds a request with the two waypoints and the distance as radius, and sends it through the
     * session API in the second slot. Errors are handed to an ErrorConsumer over the first slot's
     * logger, and the result is mapped into a Completion.
     */
    fun requestRoute(fromNode: Waypoint?, toNode: Waypoint?, distance: Double): Completion {
        val requestEntity = RouteRequest()
        requestEntity.from = fromNode
        requestEntity.to = toNode
        requestEntity.radius = distance
        val source: Source<*> = (second as SessionProvider).api.route(requestEntity)
        val logger = first as Logger2
        val onError = ErrorConsumer(logger, 2)
        val logged: Source<*> = Rx.wrapSource(Zip(source, onError, 1))
        val mapper = ActionHandler(26)
        return Rx.wrapCompletion(Map2(7, logged, mapper))
    }

    /**
     * The arguments come in the order third, first, second, which differs from the slot order.
     */
    constructor(third: Any?, first: Any?, second: Any?) {
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * The arguments go to the slots in the order given.
     */
    constructor(first: Any?, second: Any?, third: Any?, ordered: Boolean) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Per-thread layout: the table starts as Clock.EMPTY, the second slot is a fresh lock object,
     * and the third slot stays null until the thread matched by Unset.threadId calls set.
     */
    constructor() {
        first = AtomicReference<Any?>(Clock.EMPTY)
        second = Any()
    }

    /**
     * Route layout: the logger is made for this class, and the client comes from the provider's
     * orders, so a null provider leaves it null.
     */
    constructor(
        configHubProvider: SessionProvider?,
        configFactory: Any?
    ) {
        first = Logger2.forClass(DataHolder::class.java)
        second = configHubProvider
        third = configFactory
        client = configHubProvider?.orders
    }

    /** Route layout: the session's order requests, as the order screens reach them. */
    @JvmField
    var client: app.orders.OrderClient? = null

    /**
     * Phone layout: source holds the same phone code as the first slot.
     */
    constructor(service: PhoneService?, phoneCode: PhoneCode, nationalNumber: String) {
        third = service
        first = phoneCode
        second = nationalNumber
        source = phoneCode
    }

    /** Phone layout: the country's phone code. */
    @JvmField
    var source: Any? = null

    /** Phone layout: the number in international form; null when it can't be formatted. */
    fun getPhoneNumber(): String? = internationalNumber()

    /** Phone layout: the number as the card form sends it, in international form (as getPhoneNumber). */
    fun formatted(): String? = internationalNumber()

    /** Phone layout: the national number, or null when it is empty. */
    fun getNonEmptyText(): String? {
        // Unlike nonBlankText, this accepts a null slot and keeps whitespace-only text.
        val text = second as String?
        return if (text.isNullOrEmpty()) null else text
    }

    /**
     * Leaves every slot null; the Int is not stored.
     */
    constructor(ignored: Int)

    /**
     * Segments layout: the connective routes from the driver's target to the order route's start
     * (leading) and from the route's end to the last waypoint (trailing); null until first drawn.
     */
    @JvmField
    var leadingRoute: Any? = null
    @JvmField
    var trailingRoute: Any? = null

    /**
     * Segments layout: the connective route between two points. With both points it runs from one
     * to the other (made on the first call and handed to the consumer in the first slot, which puts
     * it on the map); with either point missing it keeps no points.
     */
    fun mergeRoute(route: RouteItem?, from: app.model.AccountKey?, to: app.model.AccountKey?): RouteItem? {
        // Unlike updateConnectiveRoute, a missing point clears the points but keeps and returns
        // the route, so it can be reused on a later call.
        if (from == null || to == null) {
            route?.setPoints(null)
            return route
        }
        val item = route ?: RouteItem("CONNECTIVE_ROUTE").also { (first as Consumer<Any?>).accept(it) }
        item.setPoints(listOf(from, to))
        return item
    }

    /** The payment page's layout, set by the module after construction: the payment types offered, in order. */
    @JvmField
    var paymentTypes: Array<app.api.PaymentType>? = null

    /** The loader of the payment options over the billing client and the activity. */
    @JvmField
    var optionsLoader: app.payment2.PaymentOptionsLoader? = null

    /** The payment state store, adapted for the payment options holder. */
    @JvmField
    var storeAdapter: app.adapters.StoreAdapter? = null

    /** The payment page's kept settings: the store its chosen payment methods are kept in, by tag. */
    @JvmField
    var owner: Any? = null

    /**
     * firstOf casts the entry under key to a collection and returns its first element as a
     * CategoryEntry; a missing key fails the cast and an empty collection throws
     * NoSuchElementException.
     */
    companion object {
        @JvmStatic
        fun firstOf(map: EnumMap<Category, *>, key: Category): CategoryEntry {
            return (map[key] as Collection<*>).iterator().next() as CategoryEntry
        }
    }
}
