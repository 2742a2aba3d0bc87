/*
 * Drives one of several unrelated roles through four untyped slots, `base`, `items`, `state` and
 * `extra`, which each constructor fills differently. Each method casts those slots to the types
 * its own role needs, so a method only works on an instance built by the matching constructor; any
 * other pairing fails with a ClassCastException. The geocoder constructor makes an editable list
 * of route points whose changes are reported to registered listeners. Other constructors make a
 * metadata store that parses each file once, an annotation collector keyed by member signature, a
 * per-dimension fling velocity calculator and a pair of memoized descriptor lookups.
 */
package app.route2

import app.route.RoutePoint

import app.async.DecaySpec
import ab0.MemoizedFunction
import ab0.StorageManager
import logging.Logger
import be.FlingEstimator
import d1.FlingCurve
import d1.FlingEstimate
import text.TextUtil
import da0.KotlinCallback
import da0.MemberAnnotationVisitor
import da0.MemberSignature
import app.quote.Geocoder
import e1.MotionVector
import e70.Mappers
import app.callback.ResultCallback
import descriptors.ClassDescriptor
import h90.ClassRequest
import h90.DescriptorFactory
import h90.ModuleDescriptor
import j0.TaskUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import app.metadata.AnnotationArgumentCollector
import names.ClassId
import m70.ObservableJoin
import m70.ObservableThrottle
import sourcemodel.SourceElement
import app.network.NetworkGeocoder
import http.ClientFactory
import app.model.AccountKey
import app.model.Waypoint
import app.api.PointType
import pi.PhoneMetadata
import pi.PhoneMetadataLoader
import app.util4.GeoUtils
import si.AssetMetadataLoader
import si.MetadataParser
import app.dispatch12.Configuration
import app.handler.KeyFunction
import app.handler.MetadataSource
import app.order2.RouteListener
import hooks.RxHooks
import uv.DefaultInterceptor
import app.ui.factory.MixedCallbacks
import v50.EmptySource
import v50.Maps
import xk.ConfigurationProvider
import app.support.DualStore
import resolution.TypeResolver
import y70.Subject
import yv.MetadataMap
import z60.BaseObservable
import z60.Scheduler

/**
 * Implements MemberAnnotationVisitor only for the role built by the (DualStore, MemberSignature)
 * constructor; the other roles never use visitAnnotation.
 */
class RouteController : MemberAnnotationVisitor {

    /**
     * Holds the route point list, the module, the parser, the interceptor copy, a subject or an
     * annotation list, depending on the constructor.
     */
    @kotlin.jvm.JvmField
    var items: Any? = null

    /**
     * Holds the listener list, the metadata store, a memoized function, the result callback, the
     * output subject or the velocity vector, depending on the constructor.
     */
    @kotlin.jvm.JvmField
    var state: Any? = null

    /**
     * Holds the geocoder, the set of loaded file names, the annotation store or a memoized
     * function, depending on the constructor.
     */
    @kotlin.jvm.JvmField
    var extra: Any? = null

    /**
     * Assigned in every constructor and never reassigned: a logger, a loader, a signature, a decay
     * spec, a subject or a storage manager.
     */
    @kotlin.jvm.JvmField
    val base: Any?

    constructor(base: Any?, items: Any?, state: Any?, extra: Any?) {
        this.base = base
        this.items = items
        this.state = state
        this.extra = extra
        (items as? ArrayList<RoutePoint?>)?.let { points = it }
    }

    /**
     * Appends the item, then reports it at the new last index; a list of 3 points reports index 3.
     */
    fun addItem(item: RoutePoint?) {
        checkItem(item)
        val list = items as ArrayList<RoutePoint?>
        list.add(item)
        notifyListeners(list.size - 1, item)
    }

    /**
     * Ownership is checked by identity, so a point made by another controller is refused. A point
     * that setItem, replaceItem or removeItem has detached has a null route and is refused as
     * well.
     */
    fun checkItem(item: RoutePoint?) {
        if (item == null) {
            throw RuntimeException("Item is null.")
        }
        if (item.route !== this) {
            throw RuntimeException("Alien route item.")
        }
    }

    /**
     * Builds the point but does not add it; the caller still has to add or set it. Its address
     * comes from the geocoder's lookup of the same location, mapped through MixedCallbacks(24).
     */
    fun createPointOnMap(location: AccountKey): RoutePoint {
        val waypoint = Waypoint(PointType.POINT_ON_MAP)
        waypoint.location = GeoUtils.toPosition(location, 0.0f)
        val address = (extra as Geocoder).resolve(location).map(MixedCallbacks(24))
        return RoutePoint(this, waypoint, address)
    }

    /**
     * Gives the point no address source and does not insert it into the list.
     */
    fun createItem(waypoint: Waypoint): RoutePoint {
        return RoutePoint(this, waypoint, null)
    }

    /** A route point for the waypoint, under the name the pickup step makes it by (as createItem). */
    fun createPoint(waypoint: Waypoint): RoutePoint = createItem(waypoint)

    /**
     * An index at or past the end gives null instead of throwing: with 2 points, get(2) returns
     * null. A negative index still throws from ArrayList.
     */
    operator fun get(index: Int): RoutePoint? {
        val list = items as ArrayList<RoutePoint?>
        if (list.size > index) {
            return list[index]
        }
        return null
    }

    /**
     * Needs the StorageManager constructor, where `extra` is the function built over
     * DescriptorFactory(this, 1).
     */
    fun findClass(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor {
        return (extra as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    /**
     * Checks first without the lock and then again inside synchronized(this), so two threads
     * asking for the same file parse it at most once per controller. Each parsed entry goes into
     * one half of the DualStore. The file name is recorded only after every entry is stored. When
     * parsing throws, the failure is wrapped with the file name and the name stays unrecorded, so
     * a later call tries the file again. The store is returned whether or not anything was loaded.
     */
    fun loadFile(fileName: String): MetadataSource {
        if (!(extra as ConcurrentHashMap<String, String>).containsKey(fileName)) {
            synchronized(this) {
                if (!(extra as ConcurrentHashMap<String, String>).containsKey(fileName)) {
                    val entries: Collection<*>
                    try {
                        val stream = (base as AssetMetadataLoader).open(fileName)
                        entries = MetadataParser.parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    }
                    // Entries keyed "001" go to the primary map, all others to the secondary one
                    for (entry in entries as Collection<PhoneMetadata>) {
                        val store = state as DualStore
                        val secondary = store.secondary as MetadataMap
                        if ((secondary.keyFunction as KeyFunction).apply(entry) as String != "001") {
                            secondary.add(entry)
                            continue
                        }
                        (store.primary as MetadataMap).add(entry)
                    }
                    (extra as ConcurrentHashMap<String, String>).put(fileName, fileName)
                }
            }
        }
        return state as DualStore
    }

    /**
     * The collected annotations go into `items`, the list that finish later files under this
     * member's signature.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinCallback? {
        return ((state as DualStore).primary as TypeResolver).loadAnnotation(classId, source, items as ArrayList<Any?>)
    }

    /**
     * The vector is created on the first call and then reused, so every call overwrites and
     * returns the same object. For each dimension, play time is converted from nanoseconds to
     * milliseconds and divided by the estimated fling duration, or set to 1.0 when the duration is
     * not positive. The curve's velocity coefficient at that fraction is then scaled by distance
     * over duration and multiplied by 1000. For 50,000,000 ns, a duration of 200 and a distance of
     * 400, the fraction is 0.25 and the value is sign × c × 400 / 200 × 1000 = 2000·c per second.
     */
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        if (state == null) {
            state = initialValue.newVector()
        }
        val velocityVector = state as MotionVector
        val size = velocityVector.dimension()
        for (i in 0 until size) {
            val vector = state as MotionVector
            val decay = base as DecaySpec
            val velocity = initialVelocity.valueAt(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val estimate: FlingEstimate = (decay.calculator as FlingEstimator).estimate(velocity)
            val duration = estimate.duration
            val coefficient = FlingCurve.evaluate(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            vector.setValueAt(i, Math.signum(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0f)
        }
        return state as MotionVector
    }

    /**
     * Calls the listeners in the order of the listener list; a null item means the index was
     * removed.
     */
    fun notifyListeners(index: Int, item: RoutePoint?) {
        for (listener in state as ArrayList<RouteListener>) {
            listener.onItemChanged(index, item)
        }
    }

    /**
     * Inside the list, the previous point has its task cancelled and its route cleared, then it is
     * overwritten in place. At or past the end, the item is inserted at the index instead. With 2
     * points, setItem(2) appends, but setItem(5) makes add throw; the error is logged, the item
     * lands at index 2, and listeners are still told index 5.
     */
    fun setItem(index: Int, item: RoutePoint?) {
        checkItem(item)
        val list = items as ArrayList<RoutePoint?>
        if (list.size > index) {
            val previous = list[index]
            if (previous != null) {
                TaskUtils.cancel(previous.task)
                previous.route = null
            }
        }
        if (list.size > index) {
            list[index] = item
        } else {
            try {
                list.add(index, item)
            } catch (e: Exception) {
                (base as Logger).error(TextUtil.format("Error on add item to route (index = ", index, ", size = ", list.size, ")."), e)
                list.add(item)
            }
        }
        notifyListeners(index, item)
    }

    /** The route's points: its items (the same list), for a route built over a geocoder. */
    lateinit var points: ArrayList<RoutePoint?>

    /** Where the route's user is: the first location the session had, set once. */
    @kotlin.jvm.JvmField
    var context: Any? = null

    /** The locations the route is told of (an EventStream), in the order they were set as its context. */
    @kotlin.jvm.JvmField
    var owner: Any? = null

    /** The point at index; an index past the end throws. */
    fun point(index: Int): RoutePoint = points[index]!!

    /** The point at index, or null past the end: the same as [get]. */
    fun pointAt(index: Int): RoutePoint? = get(index)

    /** The point at index, or null past the end: the same as [get]. */
    fun getPoint(index: Int): RoutePoint? = get(index)

    /** Sets the point at index: the same as [setItem]. */
    fun setPoint(index: Int, item: RoutePoint?) = setItem(index, item)

    /** Replaces the point at index: the same as [replaceItem]. */
    fun replacePoint(index: Int, item: RoutePoint?) = replaceItem(index, item)

    /** A point of this route at the address. */
    fun pointFor(address: app.model.Address2?): RoutePoint {
        // Builds a bare waypoint that carries only the address, then goes through createItem, so
        // the point is not inserted.
        val waypoint = Waypoint()
        waypoint.address = address
        return createItem(waypoint)
    }

    /** A point of this route for the waypoint: the same as [createItem]. */
    fun pointFor(waypoint: Waypoint): RoutePoint = createItem(waypoint)

    /** Appends the point: the same as [addItem]. */
    fun add(item: RoutePoint?) = addItem(item)

    /** Removes the point at index: the same as [removeItem]. */
    fun remove(index: Int) = removeItem(index)

    /** Tells the route's listeners that the point at index is (now) there: [notifyListeners]. */
    fun notifyInserted(index: Int, item: RoutePoint?) = notifyListeners(index, item)

    /** A point of this route for the waypoint: the same as [createItem]. */
    fun wrapPoint(waypoint: Waypoint): RoutePoint = createItem(waypoint)

    /** Removes the point at index: the same as [removeItem]. */
    fun removePoint(index: Int) = removeItem(index)

    /**
     * If removeAt throws, the error is logged and rethrown, the list is unchanged and no listener
     * hears of it. After a removal, listeners get a null item at that index; the later points
     * shift down by one without separate notices.
     */
    fun removeItem(index: Int) {
        val list = items as ArrayList<RoutePoint?>
        val removed: RoutePoint?
        try {
            removed = list.removeAt(index)
        } catch (e: Exception) {
            (base as Logger)
                .error(TextUtil.format("Error on remove point by index from route (index = ", index, ", size = ", list.size, ")."), e)
            throw e
        }
        if (removed != null) {
            TaskUtils.cancel(removed.task)
            removed.route = null
        }
        notifyListeners(index, null)
    }

    /**
     * Unlike setItem, there is no append fallback: an index at or past the end throws from
     * list[index] before anything is detached or notified.
     */
    fun replaceItem(index: Int, item: RoutePoint?) {
        checkItem(item)
        val list = items as ArrayList<RoutePoint?>
        val previous = list[index]
        if (previous != null) {
            TaskUtils.cancel(previous.task)
            previous.route = null
        }
        list[index] = item
        notifyListeners(index, item)
    }

    /**
     * Files the collected annotations under the member signature held in `base`, and only when at
     * least one was collected.
     */
    fun finish() {
        val list: Collection<*> = items as ArrayList<*>
        if (!list.isEmpty()) {
            ((state as DualStore).secondary as HashMap<MemberSignature, Any?>).put(base as MemberSignature, list)
        }
    }

    /**
     * Each parameter gets its own key: signature "s" with index 1 becomes "s@1". The list for that
     * key is created once and then reused, so repeated calls for the same parameter add to the
     * same list.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): AnnotationArgumentCollector {
        val signature = base as MemberSignature
        val parameterSignature = MemberSignature(signature.signature + "@" + index)
        val store = extra as DualStore
        val annotations = store.secondary as HashMap<MemberSignature, MutableList<Any?>>
        var list = annotations[parameterSignature]
        if (list == null) {
            list = ArrayList()
            annotations[parameterSignature] = list
        }
        return (store.primary as TypeResolver).loadAnnotation(classId, source, list)
    }

    /** A route whose points on the map are looked up through the quote source (a geocoder over it). */
    constructor(source: app.quote.QuoteSource) : this(NetworkGeocoder(source))

    /**
     * `points` and `items` refer to the same list, so changes made through either name are seen
     * through both. The listener list starts empty.
     */
    constructor(geocoder: NetworkGeocoder) {
        base = Logger.getLogger(RouteController::class.java)
        points = ArrayList<RoutePoint?>()
        items = points
        owner = reactive.EventStream.subject<Any?>()
        state = ArrayList<RouteListener>()
        extra = geocoder
    }

    /**
     * Both memoized functions are built over a DescriptorFactory holding this controller, one with
     * 0 and one with 1; findClass uses the one with 1.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        base = storageManager
        items = module
        state = storageManager.createMemoizedFunction(DescriptorFactory(this, 0))
        extra = storageManager.createMemoizedFunction(DescriptorFactory(this, 1))
    }

    /**
     * Copies the caller's interceptors so the caller's list is left unchanged, then appends a
     * DefaultInterceptor after them.
     */
    constructor(configuration: Configuration, clientFactory: ClientFactory, interceptors: ArrayList<*>, callback: ResultCallback) {
        base = ConfigurationProvider(configuration)
        state = callback
        extra = clientFactory
        val list = ArrayList<Any?>(interceptors)
        items = list
        list.add(DefaultInterceptor())
    }

    /**
     * Values pushed into `base` are throttled on the scheduler and joined with `items` (with
     * argument 9). The result is combined with `items` mapped by Mappers.DEFAULT, and everything
     * is emitted through the subject in `state`.
     */
    constructor(scheduler: Scheduler) {
        val requests = Subject.create<Any>()
        base = requests
        val updates = Subject.create<Any>()
        items = updates
        val output = Subject.create<Any>()
        state = output
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val throttled = RxHooks.wrap(ObservableThrottle(requests, scheduler))
        BaseObservable.combine(RxHooks.wrap(ObservableJoin(throttled, updates, 9)), updates.map(Mappers.DEFAULT)).subscribe(output)
    }

    /**
     * All three map slots start as fresh, empty maps, and `base` holds the shared empty source.
     */
    constructor() {
        val empty = EmptySource.INSTANCE
        items = Maps.newMap<Any?, Any?>()
        state = Maps.newMap<Any?, Any?>()
        extra = Maps.newMap<Any?, Any?>()
        base = empty
    }

    /**
     * `extra` is the concurrent set of loaded file names that loadFile consults.
     */
    constructor(loader: PhoneMetadataLoader, parser: MetadataParser, store: DualStore) {
        base = loader
        items = parser
        state = store
        extra = ConcurrentHashMap<String, String>()
    }

    /**
     * The same DualStore fills both `extra` and `state`, because visitParameterAnnotation reads it
     * as `extra` while visitAnnotation and finish read it as `state`.
     */
    constructor(store: DualStore, signature: MemberSignature) {
        extra = store
        state = store
        base = signature
        items = ArrayList<Any?>()
    }

    /**
     * Leaves the other slots null; getVelocityFromNanos fills `state` on its first call.
     */
    constructor(decay: DecaySpec) {
        base = decay
    }
}
