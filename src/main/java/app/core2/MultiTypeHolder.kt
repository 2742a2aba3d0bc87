package app.core2

import cards.CardStore
import cards.EntryCards
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureResult
import android.os.RemoteException
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk

import animation.CameraAnimationCallback

import attributes.AttributeKey
import attributes.Attributes

import binder.CircleDelegate
import binder.CircleDelegateProxy
import binder.MarkerDelegateStub
import binder.ParcelCodec
import binder.PolylineDelegate
import binder.PolylineDelegateProxy

import callbacks.CallbackWrapper

import camera.AeState
import camera.AfState
import camera.AwbState
import camera.CameraCaptureResult
import camera.UseCaseSessionConfig
import camera.StreamSpec
import app.imaging.TagBundle
import camera.UseCaseAttachInfo
import camera.UseCaseConfig
import camera.ValidatingBuilder

import checks.StateChecks

import app.common.CollectionChecks

import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import completable.CompletedCompletable as CompletableEmpty
import completable.CompletableOperator

import a70.Disposable

import engine.SourceGenerator


import io.reactivex.rxjava3.exceptions.Exceptions

import io.reactivex.rxjava3.exceptions.CompositeException

import c70.Consumer

import functions.TaggedFunction

import futures.FutureCallback

import gesture.PointerEvent

import handlers.TaggedConsumer

import headers.HttpHeader

import helpers.DisposableHelper

import http.ClientFactory

import app.model.EntityId

import install.ModuleInstallResponse

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import loader.LoadData

import logging.Logger

import logging.Logger as ClassLogger

import mapevents.MapEventListener

import maps.GoogleMapDelegate
import maps.ProjectionDelegate
import delegates.UiSettingsDelegate

import model.AdvancedMarker
import model.CameraUpdate
import model.Circle
import model.CircleOptions
import model.MapStyleOptions
import model.MapSdkMarker as Marker
import app.protobuf.exception.MarkerOptions
import model.Polyline
import model.PolylineOptions
import errors.RemoteCallException as RuntimeRemoteException

import modules.OptionalModule

import network.HttpSource

import operators.ObservableMapper
import operators.ObservableOperator

import observers.ParentObserver

import okhttp3.internal.connection.RealCall

import u9.RxJavaPlugins

import pointer.PointerId
import pointer.PointerInputChange

import app.graphics.Preconditions

import quirks.DeviceQuirks

import entries.Entry

import repository.EntryRepository

import requests.NetworkRequest
import requests.NetworkResult

import app.http.HttpMethod
import app.http.HttpRequestSpec
import app.http.HttpResponse

import reactive.Completion
import rx.MaybeObserver
import reactive.Observable
import rx.SingleObserver

import functions.Function

import functions.Functions

import saveable.Saver
import saveable.SaverScope

import single.SingleDoOnTerminate
import singleops.SingleOperator

import sizes.OutputSizeSource

import sn.com.senexpat.dakar.passager.R

import tracking.StateSource

import app.flow3.StateHolder


import surface.RequestCancelledException
import app.dispatch8.SurfaceResult

import wrappers.Projection

/**
 * Holds two values whose meaning depends on [kind].
 */
class MultiTypeHolder : FutureCallback<Any?>, SingleObserver<Any?>, Function<Any?, Any?>, Saver<Any?, Any?>,
    DataFetcher.DataCallback<Any?>, Continuation<Any?, Any?>, CameraCaptureResult, app.ui.base.ScreenPartsFactory {
    /**
     * Picks which role this instance plays. Each method casts first and second to the types its
     * role stores, so a method called on a holder of another kind fails with ClassCastException.
     * For example, onSuccess forwards to a MaybeObserver only for kind 10 and delivers a
     * SurfaceResult only for kind 5.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped main slot whose type is set by kind: Resources for 19, GoogleMapDelegate for 23,
     * Attributes for 20, the camera id for 7. It is an IntArray for the span-table methods and the
     * save lambda for save.
     */
    @JvmField
    var first: Any? = null
    /**
     * Untyped second slot. Depending on the role it holds the resource package name, the cached
     * UiSettings, the use-case attach map, the pending attribute overrides or the list of
     * full-span items.
     */
    @JvmField
    var second: Any? = null


    /**
     * Only kind is set and both slots stay null. That suits the span-table role: ensureCapacity
     * creates the array on first use, and removeRange and collapseRange return early while it is
     * null.
     */
    constructor(i: Int) {
        this.kind = i
    }

    /** The first value, for the holders whose readers take it as their settings store (the policy store, kind 13). */
    @JvmField
    var settings: Any? = null

    /**
     * settings starts equal to first. A later write to first does not update settings.
     */
    constructor(i: Int, value: Any?, secondValue: Any?) {
        this.kind = i
        this.first = value
        this.second = secondValue
        this.settings = value
    }

    /**
     * Stores the pair the other way round from the three-argument constructor: value goes into
     * second and secondValue into first. use is not read, and settings stays null.
     */
    constructor(i: Int, value: Any?, secondValue: Any?, use: Boolean) {
        this.kind = i
        this.second = value
        this.first = secondValue
    }

    /**
     * Kind 19 keeps the Resources and the package name that owns the given string resource.
     * getStringResource then looks up strings by name within that package.
     */
    constructor(context: Context) {
        this.kind = 19
        Preconditions.checkNotNull(context)
        val resources = context.resources
        this.first = resources
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 23 wraps a map delegate, and every map method casts first to it. second starts null and
     * is filled once by getUiSettings.
     */
    constructor(delegate: GoogleMapDelegate) {
        this.kind = 23
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        Preconditions.checkNotNull(delegate)
        this.first = delegate
    }

    /**
     * Kind 24: first keeps items as given, and second is a copy of others without any element that
     * also appears in items. For example, items [a, b] with others [b, c, b] gives second [c],
     * since removeAll drops every occurrence. A null others gives a null second, and others itself
     * is never changed.
     */
    constructor(items: List<Any?>?, others: List<Any?>?) {
        this.kind = 24
        this.first = items
        val remaining: ArrayList<Any?>?
        if (others == null) {
            remaining = null
        } else {
            remaining = ArrayList(others)
            if (CollectionChecks.isNotEmpty(items)) {
                remaining.removeAll(items!!)
            }
        }
        this.second = remaining
    }

    /**
     * Kind 1 holds two separate counters, each starting at 0.
     */
    constructor() {
        this.kind = 1
        this.first = AtomicInteger()
        this.second = AtomicInteger()
    }

    /** The sync worker's layout: the saved cards, read from its entry store. */
    @JvmField
    var cards: CardStore? = null

    /**
     * The sync worker's layout, as the graph builds it: the same slots as the repository's; its
     * logger is the kind the cards screen's presenter reads (Logger2, a ClassLogger too).
     */
    constructor(store: app.flow3.EntryStore) {
        this.kind = 0
        this.first = logging.Logger2.forClass(MultiTypeHolder::class.java)
        this.second = store
        // cards wraps the same store kept in second, so both read the same entries.
        this.cards = CardStore(EntryCards(store))
    }

    /**
     * With a repository, cards stays null, unlike the store-based constructor.
     */
    constructor(repository: EntryRepository) {
        this.kind = 0
        this.first = ClassLogger.forClass(MultiTypeHolder::class.java)
        this.second = repository
    }

    /**
     * The kind argument chooses the layout and is stored unchanged. Kind 7 is an attach-state
     * table for the camera in first. Any other kind holds the device quirk in first and an
     * OutputSizeSource for the camera in second.
     */
    constructor(cameraId: String, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // A LinkedHashMap keeps insertion order, so getAttachedOutputs, getAttachedConfigs
                // and buildAttachState list use cases in the order they were first added.
                this.second = LinkedHashMap<String, UseCaseAttachInfo>()
                this.first = cameraId
            }
            else -> {
                this.first = DeviceQuirks.quirks.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                this.second = OutputSizeSource(1, cameraId, false)
            }
        }
    }

    /**
     * Kind 8 requires both arrays; requireNonNull throws NullPointerException on a null. The
     * arrays are stored by reference, not copied.
     */
    constructor(bytes: ByteArray?, otherBytes: ByteArray?) {
        this.kind = 8
        Objects.requireNonNull(bytes)
        this.first = bytes
        Objects.requireNonNull(otherBytes)
        this.second = otherBytes
    }

    /**
     * Kind 15 pairs the source with a fresh StateHolder for each instance.
     */
    constructor(stateSource: StateSource) {
        this.kind = 15
        this.first = stateSource
        this.second = StateHolder()
    }

    /**
     * Kind 20 starts from the base Attributes. putEntry collects overrides in second and buildMap
     * merges them.
     */
    constructor(attributes: Attributes) {
        this.kind = 20
        this.first = attributes
    }

    /**
     * Sends code 26 through b0 and reads a binder from the returned parcel. A binder whose
     * queryLocalInterface gives a ProjectionDelegate is used directly; any other binder is wrapped
     * in a proxy under the descriptor. A null binder still yields a Projection, with a null
     * delegate.
     */
    fun getProjection(): Projection {
        try {
            val delegate = this.first as GoogleMapDelegate
            val parcel = delegate.b0(delegate.d0(), 26)
            val binder = parcel.readStrongBinder()
            val projectionDelegate: ProjectionDelegate?
            if (binder == null) {
                projectionDelegate = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                projectionDelegate = if (local is ProjectionDelegate) local
                else ProjectionDelegate(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 8)
            }
            // The binder is read before recycle, because a recycled parcel must no longer be read.
            parcel.recycle()
            return Projection(projectionDelegate, 8)
        } catch (e: RemoteException) {
            // The checked RemoteException is rethrown as the unchecked RuntimeRemoteException.
            // Every map call in this class follows the same pattern.
            throw RuntimeRemoteException(0, e)
        }
    }

    fun getStringResource(value: String): String? {
        val identifier = (this.first as Resources).getIdentifier(value, "string", this.second as String?)
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // maps to null instead of a resource lookup that would throw.
        return if (identifier == 0) null else (this.first as Resources).getString(identifier)
    }

    /**
     * Lazily caches the settings. The first call fetches them with code 25 and stores the wrapper
     * in second, and later calls return it with no further call through the delegate. The wrapper
     * is cached even when the binder was null.
     */
    fun getUiSettings(): UiSettings {
        try {
            if ((this.second as UiSettings?) == null) {
                val delegate = this.first as GoogleMapDelegate
                val parcel = delegate.b0(delegate.d0(), 25)
                val binder = parcel.readStrongBinder()
                val settingsDelegate: UiSettingsDelegate?
                if (binder == null) {
                    settingsDelegate = null
                } else {
                    val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    settingsDelegate = if (local is UiSettingsDelegate) local
                    else UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 8)
                }
                parcel.recycle()
                this.second = UiSettings(settingsDelegate)
            }
            return this.second as UiSettings
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    /**
     * A null or empty value gives false. A card matches only if the server accepted it and its id
     * is in value.
     */
    fun hasAcceptedMatch(uid: String, value: Collection<Any?>?): Boolean {
        // The entries are fetched before the empty check. Every entry must be a PaymentCardItem,
        // or the cast fails.
        val log = (this.second as app.flow3.EntryStore).entriesFor(uid)
        if (value == null || value.isEmpty()) {
            return false
        }
        log.forEach {
            val data = it as app.payment4.PaymentCardItem
            // The return inside forEach returns from the whole function. For example, with value
            // {id1} and entries [accepted id2, accepted id1], the second entry returns true.
            if (data.isAccepted() && value.contains(data.result.log as EntityId)) return true
        }
        return false
    }

    /** The sync worker's layout: the store's entries (payment options) of that owner, as a set. */
    fun optionsFor(owner: String): HashSet<Any?> = HashSet((this.second as app.flow3.EntryStore).entriesFor(owner))

    fun isUseCaseAttached(value: String): Boolean {
        val map = this.second as LinkedHashMap<String, UseCaseAttachInfo>
        return map.containsKey(value) && map[value]!!.attached // Chave existe + está anexado?
    }

    /**
     * Writes the update's wrapper as the only argument and sends code 4. No reply is read.
     */
    fun moveCamera(update: CameraUpdate) {
        try {
            (this.first as GoogleMapDelegate).g0(
                ((this.first as GoogleMapDelegate).d0().also { ParcelCodec.writeStrongInterface(it, update.wrapper) }),
                4
            )
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    // Opens a gap of `length` slots at `rangeStart` and shifts the full-span items behind it.
    fun removeRange(rangeStart: Int, length: Int) {
        // A null table means nothing is tracked, so there is nothing to shift.
        if (this.first == null) return

        val array = this.first as IntArray
        // A start at or past the table end has no slots behind it to move.
        if (rangeStart >= array.size) {
            return
        }
        // Worked example: size 11, rangeStart 2, length 3. This gives afterRangeStart 5 and
        // remainingCount 6. Slots 2..7 move to 5..10, the old slots 8..10 fall off, and slots 2..4
        // become -1. A full-span item at 4 moves to 7, and one at 1 stays.
        val afterRangeStart = rangeStart + length
        // After this call the size is above afterRangeStart, so remainingCount is at least 1.
        // Without it, a range reaching past the end would give a negative count and arraycopy
        // would throw.
        ensureCapacity(afterRangeStart)
        // Reads first again because ensureCapacity may have replaced the array, leaving array
        // stale.
        val resized = this.first as IntArray
        val remainingCount = resized.size - rangeStart - length
        System.arraycopy(resized, rangeStart, resized, afterRangeStart, remainingCount)
        Arrays.fill(this.first as IntArray, rangeStart, afterRangeStart, -1)
        (this.second as ArrayList<FullSpanItem>?)?.let { list ->
            for (item in list.indices.reversed()) {
                val listItem = (this.second as ArrayList<FullSpanItem>)[item]
                // An item exactly at rangeStart also moves, since the gap opens in front of it.
                if (listItem.position >= rangeStart) {
                    listItem.position += length
                }
            }
        }
    }

    // Removes `length` slots at `rangeStartIndex`, dropping full-span items inside the range.
    fun collapseRange(rangeStartIndex: Int, length: Int) {
        // Worked example: size 11, rangeStartIndex 2, length 3. Slots 5..10 move to 2..7, and
        // slots 8..10 become -1. Items at 2, 3 and 4 are removed, an item at 6 becomes 3, and one
        // at 1 stays.
        if (this.first == null) return

        val currentLength = (this.first as IntArray).size
        if (rangeStartIndex >= currentLength) {
            return
        }
        val afterRangeStart = rangeStartIndex + length
        // Grows the table as in removeRange, so the copy count on the next lines stays
        // non-negative.
        ensureCapacity(afterRangeStart)
        val resized = this.first as IntArray
        System.arraycopy(resized, afterRangeStart, resized, rangeStartIndex, resized.size - rangeStartIndex - length)
        val filled = this.first as IntArray
        // -1 marks an empty slot. The freed tail gets it so stale values do not stay at the end.
        Arrays.fill(filled, filled.size - length, filled.size, -1)
        if (this.second != null) {
            // Walking backwards keeps the remaining indices valid while removeAt drops entries.
            for (index in (this.second as ArrayList<FullSpanItem>).indices.reversed()) {
                val current = (this.second as ArrayList<FullSpanItem>)[index]
                if (current.position >= rangeStartIndex && current.position < afterRangeStart) {
                    (this.second as ArrayList<FullSpanItem>).removeAt(index)
                } else if (current.position >= afterRangeStart) {
                    current.position -= length
                }
            }
        }
    }

    fun putEntry(key: AttributeKey, value: Any?) {
        // The map is created on the first put. Keys are compared by identity, so two equal but
        // distinct AttributeKey instances are separate entries. A second put of the same key
        // replaces its value.
        if ((this.second as IdentityHashMap<AttributeKey, Any?>?) == null) this.second = IdentityHashMap<AttributeKey, Any?>(1)
        (this.second as IdentityHashMap<AttributeKey, Any?>).put(key, value)
    }

    /**
     * Needs the ClassLogger in first and the EntryStore in second. The entries are fetched when
     * this method is called. They are then fed through a fixed chain of operators assembled
     * through the RxJavaPlugins hooks, collected into a list, mapped, and ended as a Completion.
     */
    fun observeAccepted(uid: String, value: Collection<Any?>?): Completion {
        val storage = (this.second as app.flow3.EntryStore).entriesFor(uid)
        // A null or empty value gives an already-completed Completion, but the entries are still
        // fetched first.
        if (value == null || value.isEmpty()) return RxJavaPlugins.onCompletableAssembly(CompletableEmpty.INSTANCE)
        val source = Observable.fromIterable(storage)
        val matching = RxJavaPlugins.onObservableAssembly(ObservableOperator(source, TaggedOperation(value, 0x4), 5))
        val firstStep = RxJavaPlugins.onObservableAssembly(ObservableOperator(matching, TaggedFunction(0x16), 5))
        val secondStep = RxJavaPlugins.onObservableAssembly(ObservableOperator(firstStep, TaggedFunction(0x17), 5))
        val collected = RxJavaPlugins.onObservableAssembly(ObservableMapper(secondStep, TaggedFunction(0x18), 3)).toList()
        val transformed = RxJavaPlugins.onSingleAssembly(SingleOperator(collected, TaggedFunction(0x19), 1))
        val completable = RxJavaPlugins.onCompletableAssembly(CompletableOperator(7, transformed, TaggedOperation(this, 0x5)))
        // Errors are logged through the logger in first before the final operator, which is built
        // with the always-true predicate.
        val logged = completable.doOnError(TaggedConsumer(this.first as ClassLogger, 11))
        return RxJavaPlugins.onCompletableAssembly(CompletableOperator(3, logged, Functions.ALWAYS_TRUE))
    }

    /**
     * Completes once the cards that the payment holder's store keeps for [uid] hold an accepted
     * one whose id or gateway is in [value]: the payment method screen waits so on its pending card
     * (pendingToken). The store is checked at once and again on each of its changes; a null or
     * empty value completes at once.
     */
    fun observePending(uid: String, value: Collection<Any?>?): z60.a_2 {
        if (value == null || value.isEmpty()) return z60.a_2.of(io.reactivex.rxjava3.core.Completable.complete())
        val store = this.second as app.flow3.EntryStore
        // The filter ignores the value it receives and reads entriesFor(uid) fresh each time.
        // Entries that are not a PaymentCardItem are skipped by the is-check instead of failing a
        // cast as in hasAcceptedMatch. A card matches by its log or by its current endpoint.
        return z60.a_2.of(
            z60.l.from(store.store.changes).startWithItem(uid)
                .filter {
                    store.entriesFor(uid).any { card ->
                        card is app.payment4.PaymentCardItem && card.isAccepted() && (value.contains(card.result.log) || value.contains(card.result.currentEndpoint))
                    }
                }
                .firstElement()
                .ignoreElement()
        )
    }

    /**
     * Writes the style options as a parcelable and sends code 91. A non-zero int in the reply
     * gives true.
     */
    fun future(pVar: MapStyleOptions): Boolean {
        try {
            val parcel = (this.first as GoogleMapDelegate).b0(
                (this.first as GoogleMapDelegate).d0().also { ParcelCodec.writeParcelable(it, pVar) },
                91
            )
            // The int is read before also recycles the parcel.
            return (parcel.readInt() != 0).also { parcel.recycle() }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    /**
     * The flag crosses as the int 1 or 0 with code 22.
     */
    fun setFlag(isFlag: Boolean) {
        try {
            (this.first as GoogleMapDelegate).g0(
                (this.first as GoogleMapDelegate).d0().also { it.writeInt(if (isFlag) 1 else 0) },
                22
            )
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    fun setListener(future: MapEventListener?) {
        val _future = this.first as GoogleMapDelegate
        try {
            // A null listener still sends code 31 with a null interface. A non-null one goes
            // through a CallbackWrapper first. The cast of first happens before try, so it is not
            // turned into RuntimeRemoteException.
            if (future == null) {
                val parcel = _future.d0().also { ParcelCodec.writeStrongInterface(it, null) }
                _future.g0(parcel, 31)
            } else {
                val wrapper = CallbackWrapper(future)
                val parcel = _future.d0().also { ParcelCodec.writeStrongInterface(it, wrapper) }
                _future.g0(parcel, 31)
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    /**
     * Only replaces use cases already in the map; an unknown name is ignored, not added. The new
     * entry copies the attached and active flags of the old one, so a config change leaves
     * attachment untouched.
     */
    fun updateUseCase(value: String, first: UseCaseSessionConfig, second: UseCaseConfig<*>, not1State: StreamSpec, third: List<Any?>?) {
        val mapUseCase = this.second as LinkedHashMap<String, UseCaseAttachInfo>
        if (!mapUseCase.containsKey(value)) {
            return
        }
        val updateUsecase = UseCaseAttachInfo(first, second, not1State, third)
        updateUsecase.attached = mapUseCase[value]!!.attached
        updateUsecase.active = mapUseCase[value]!!.active
        // Putting a key that already exists keeps its position in the LinkedHashMap, so the attach
        // order does not change.
        mapUseCase[value] = updateUsecase
    }

    /**
     * Expects first to hold the TagBundle; the capture-result getters below read the CaptureResult
     * in second.
     */
    override fun getTagBundle(): TagBundle {
        return this.first as TagBundle
    }

    /**
     * CaptureResult.get returns null when the key is absent, which maps to UNKNOWN. Both the
     * active and passive scan states map to SCANNING. Any other unlisted value is logged and
     * treated as UNKNOWN.
     */
    override fun getAfState(): AfState {
        val state = (this.second as CaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        return when (state) {
            null -> AfState.UNKNOWN
            CameraMetadata.CONTROL_AF_STATE_INACTIVE -> AfState.INACTIVE
            CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN,
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN ->
                AfState.SCANNING

            CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED -> AfState.PASSIVE_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED -> AfState.LOCKED_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> AfState.LOCKED_NOT_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                Logger.warn(
                    "C2CameraCaptureResult",
                    "Undefined af state: $state"
                )
                AfState.UNKNOWN
            }
        }
    }

    override fun getSensorTimestamp(): Long {
        // -1 is returned when the result carries no sensor timestamp.
        return (this.second as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L
    }

    override fun getAeState(): AeState {
        val state = (this.second as CaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        return when (state) {
            null -> AeState.UNKNOWN
            CameraMetadata.CONTROL_AE_STATE_INACTIVE -> AeState.INACTIVE
            CameraMetadata.CONTROL_AE_STATE_SEARCHING -> AeState.SEARCHING
            CameraMetadata.CONTROL_AE_STATE_CONVERGED -> AeState.CONVERGED
            CameraMetadata.CONTROL_AE_STATE_LOCKED -> AeState.LOCKED
            CameraMetadata.CONTROL_AE_STATE_FLASH_REQUIRED -> AeState.FLASH_REQUIRED
            // Precapture has no state of its own here and reports the same SEARCHING as searching.
            CameraMetadata.CONTROL_AE_STATE_PRECAPTURE -> AeState.SEARCHING
            else -> {
                Logger.warn(
                    "C2CameraCaptureResult",
                    "Undefined ae state: $state"
                )
                AeState.UNKNOWN
            }
        }
    }

    override fun getAwbState(): AwbState {
        val state = (this.second as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE)
        return when (state) {
            null -> AwbState.UNKNOWN
            CameraMetadata.CONTROL_AWB_STATE_INACTIVE -> AwbState.INACTIVE
            // The camera's searching state is reported as METERING.
            CameraMetadata.CONTROL_AWB_STATE_SEARCHING -> AwbState.METERING
            CameraMetadata.CONTROL_AWB_STATE_CONVERGED -> AwbState.CONVERGED
            CameraMetadata.CONTROL_AWB_STATE_LOCKED -> AwbState.LOCKED
            else -> {
                Logger.warn(
                    "C2CameraCaptureResult",
                    "Undefined awb state: $state"
                )
                AwbState.UNKNOWN
            }
        }
    }

    /**
     * Kind 10 hands the disposable to DisposableHelper.replace together with the ParentObserver in
     * first. Every other kind passes it on to the SingleObserver in first.
     */
    override fun subscribe(type: Disposable) {
        when (this.kind) {
            10 -> DisposableHelper.replace(this.first as ParentObserver, type)
            else -> {
                (this.first as SingleObserver<Any?>).subscribe(type)
            }
        }
    }

    /**
     * second must hold a one-argument function and first, in save, a two-argument one. The casts
     * fail if they do not.
     */
    override fun restore(value: Any?): Any? {
        return (this.second as (Any?) -> Any?)(value)
    }

    override fun save(scope: SaverScope, value: Any?): Any? {
        return (this.first as (SaverScope, Any?) -> Any?)(scope, value)
    }

    /**
     * p0 is not read; the request comes from second and the client from the HttpSource in first.
     * RealCall.execute blocks the calling thread until the response arrives, and the whole body is
     * held in memory.
     */
    override fun apply(p0: Any?): Any {
        val httpSource = this.first as HttpSource
        val factory = httpSource.clientFactory
        val request = this.second as NetworkRequest
        val client = factory.createClient(request, httpSource.connectionPool.value)
        // POST is chosen when the body has data, and GET otherwise.
        val httpRequest = ClientFactory.buildRequest(HttpRequestSpec(request.id, if (request.body?.data != null) HttpMethod.POST else HttpMethod.GET, null, request.body?.data, null))
        val response = RealCall(client, httpRequest, false).execute()
        val code = response.code
        val headerList = response.headers.map { (name, value) -> HttpHeader(name, value) }
        val body = response.body
        val bytes: ByteArray?
        if (body != null) {
            val contentLength = body.contentLength()
            // -1 means the length is unknown. A length above Int.MAX_VALUE cannot fit in one byte
            // array, so the method fails before reading.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            // use closes the source even when the read throws.
            bytes = body.source().use { it.readByteArray() }
            val length = bytes.size
            // An unknown length skips the check. Otherwise the counts must agree; for example, a
            // declared 100 with 80 bytes read throws.
            if (contentLength != -1L && contentLength != length.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($length) disagree")
            }
        } else {
            bytes = null
        }
        return NetworkResult(request.id, HttpResponse(code, headerList, bytes))
    }

    override fun onSuccess(value: Any?) {
        when (this.kind) {
            // Serves both the future callback and the observer roles. Kind 5 reports the surface
            // in second with result code 0, while onFailure uses code 1.
            5 -> {
                (this.first as Consumer<SurfaceResult>).accept(SurfaceResult(0, this.second as Surface?))
            }
            10 -> (this.second as MaybeObserver<Any?>).onSuccess(value)
            else -> {
                val observer = this.first as SingleObserver<Any?>
                // The terminate action runs before the value is delivered. If it throws,
                // throwIfFatal rethrows fatal errors and the observer gets the error instead of
                // the value.
                try {
                    (this.second as SingleDoOnTerminate<*>).action.run()
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(value)
            }
        }
    }

    override fun getCaptureResult(): CaptureResult {
        return (this.second as CaptureResult)
    }

    /**
     * The failure must be a RequestCancelledException, or the state check fails with the message.
     * The consumer then gets SurfaceResult code 1 with the same surface.
     */
    override fun onFailure(pair: Throwable) {
        StateChecks.checkState(
            "Camera surface session should only fail with request cancellation. Instead failed due to:\n$pair",
            pair is RequestCancelledException
        )
        (this.first as Consumer<SurfaceResult>).accept(SurfaceResult(1, this.second as Surface?))
    }

    fun animateCamera(
        update: CameraUpdate,
        durationMs: Int,
        callback: CameraAnimationCallback?
    ) {
        try {
            val delegate = this.first as GoogleMapDelegate
            val wrapper = update.wrapper
            val callbackWrapper = if (callback == null) null else CallbackWrapper(callback)
            // Writes the update, the duration and the callback in that order, then sends code 7. A
            // null callback is written as a null interface.
            val parcel = delegate.d0().also {
                ParcelCodec.writeStrongInterface(it, wrapper)
                it.writeInt(durationMs)
                ParcelCodec.writeStrongInterface(it, callbackWrapper)
            }
            delegate.g0(parcel, 7)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    /**
     * Base entries are copied only where the key has no override, so a putEntry value wins. For
     * example, base {A:1, B:2} with put(B, 3) gives {A:1, B:3}.
     */
    fun buildMap(): Attributes {
        if ((this.second as IdentityHashMap<AttributeKey, Any?>?) != null) {
            for ((key, value) in (first as Attributes).data.entries) {
                if (!(this.second as IdentityHashMap<AttributeKey, Any?>).containsKey(key))
                    (this.second as IdentityHashMap<AttributeKey, Any?>).put(key, value)
            }
            // The merged map becomes the new base and the overrides are cleared. A repeated call
            // returns the same Attributes without merging again, and a later putEntry layers onto
            // the merged result.
            this.first = Attributes(this.second as IdentityHashMap<AttributeKey, Any?>)
            this.second = null
        }

        return (this.first as Attributes)
    }

    /**
     * Marks every slot -1 but keeps the array size, and drops all full-span items.
     */
    fun clearState() {
        (this.first as IntArray?)?.let { Arrays.fill(it, -1) }
        this.second = null
    }

    // Runs the click listener when the back key is released; null when the event is not that.
    fun dispatchBackKey(event: KeyEvent?): Boolean? {
        // Only a back key release qualifies; a press, any other key or a null event gives null.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // With no listener the result is false. Otherwise the listener receives the ViewGroup
            // in first as the clicked view.
            val listener = this.second as View.OnClickListener?
            if (listener != null) {
                listener.onClick(this.first as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    override fun onDataReady(data: Any?) {
        val generator = this.second as SourceGenerator
        val loadData = this.first as LoadData<*>
        val loading = generator.loadingData
        // The identity check drops results from a LoadData the generator is no longer loading.
        if (loading != null && loading === loadData) {
            val strategy = generator.helper.diskCacheStrategy
            // Non-null data that the strategy allows to cache is stored on the generator and
            // rescheduled with 2 instead of being delivered now. Null or uncacheable data goes
            // straight to onDataFetcherReady under the original key.
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.callback.reschedule(2)
                return
            }
            val fetcher = loadData.fetcher
            generator.callback.onDataFetcherReady(loadData.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    override fun onLoadFailed(e: Exception) {
        val generator = this.second as SourceGenerator
        val loadData = this.first as LoadData<*>
        val loading = generator.loadingData
        // A failure is reported only for the LoadData still in progress, under the generator's
        // original key.
        if (loading != null && loading === loadData) {
            val fetcher = loadData.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Grows the table so that index minCapacity is valid, with new slots set to -1.
     */
    fun ensureCapacity(minCapacity: Int) {
        if (this.first == null) {
            // The first table has at least 11 slots. For example, minCapacity 4 gives 11 and 20
            // gives 21.
            val capacity = maxOf(minCapacity, 10) + 1
            this.first = IntArray(capacity)
            Arrays.fill(this.first as IntArray, -1)
            return
        }

        // The table grows only when minCapacity is not already a valid index.
        if (minCapacity >= (this.first as IntArray).size) {
            val size = minCapacity
            var oldCapacity = (this.first as IntArray).size
            // Doubles until the size exceeds minCapacity. For example, size 11 with minCapacity 30
            // grows to 22 and then 44; the old 11 slots are copied and slots 11..43 become -1.
            do {
                oldCapacity *= 2
            } while (oldCapacity <= size)
            val newTable = IntArray(oldCapacity)
            val table = this.first as IntArray

            System.arraycopy(table, 0, newTable, 0, table.size)
            this.first = newTable
            Arrays.fill(this.first as IntArray, table.size, (this.first as IntArray).size, -1)
        }
    }

    /**
     * Finds the first change whose id matches the given value, as PointerId.isSame judges it, and
     * returns its pressed flag. No match gives false.
     */
    fun hasTimestamp(timestamp: Long): Boolean {
        return ((this.second as PointerEvent).changes as List<*>).firstOrNull {
            PointerId.isSame((it as PointerInputChange).id, timestamp)
        }?.let {
            (it as PointerInputChange).pressed
        } ?: false
    }

    /**
     * Sends the options with code 35 and wraps the returned binder like getProjection, using the
     * circle proxy when the interface is not local.
     */
    fun addCircle(circleOptions: CircleOptions): Circle {
        return try {
            val delegate = this.first as GoogleMapDelegate
            val parcel = delegate.b0(delegate.d0().also { ParcelCodec.writeParcelable(it, circleOptions) }, 35)
            val binder = parcel.readStrongBinder()
            val circleDelegate: CircleDelegate?
            if (binder == null) {
                circleDelegate = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                circleDelegate = if (local is CircleDelegate) local
                else CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 8)
            }
            parcel.recycle()
            Circle(circleDelegate)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    override fun onError(error: Throwable) {
        when (this.kind) {
            10 -> (this.second as MaybeObserver<Any?>).onError(error)
            else -> {
                var failure = error
                // Unlike onSuccess, the error is always delivered. If the terminate action also
                // fails with a non-fatal error, both travel together in a CompositeException with
                // the original first.
                try {
                    (this.second as SingleDoOnTerminate<*>).action.run()
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    failure = CompositeException(error, e)
                }
                (this.first as SingleObserver<Any?>).onError(failure)
            }
        }
    }

    fun addMarker(markerOptions: MarkerOptions): Marker? {
        return try {
            Preconditions.checkNotNullWithMessage(markerOptions, "MarkerOptions must not be null.")
            val parcel = (this.first as GoogleMapDelegate).b0(
                (this.first as GoogleMapDelegate).d0().also { ParcelCodec.writeParcelable(it, markerOptions) },
                11
            )
            // A null binder or interface leaves q null, and the method then returns null instead
            // of a marker.
            val q = MarkerDelegateStub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            if (q != null) {
                // markerType 1 yields an AdvancedMarker; every other type yields a plain Marker.
                if (markerOptions.markerType == 1) {
                    AdvancedMarker(q)
                } else {
                    Marker(q)
                }
            } else {
                return null
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    /**
     * Same pattern as addCircle, with code 9 and the polyline proxy.
     */
    fun addPolyline(polylineOptions: PolylineOptions): Polyline {
        return try {
            val delegate = this.first as GoogleMapDelegate
            val parcel = delegate.b0(delegate.d0().also { ParcelCodec.writeParcelable(it, polylineOptions) }, 9)
            val binder = parcel.readStrongBinder()
            val polylineDelegate: PolylineDelegate?
            if (binder == null) {
                polylineDelegate = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                polylineDelegate = if (local is PolylineDelegate) local
                else PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 8)
            }
            parcel.recycle()
            Polyline(polylineDelegate)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    fun getAttachedOutputs(): Collection<UseCaseConfig<*>> {
        val outputs: MutableList<UseCaseConfig<*>> = ArrayList<UseCaseConfig<*>>()
        for (entry in ((second as LinkedHashMap<String, UseCaseAttachInfo>))) {
            val attachedUseCase = entry.value
            if (attachedUseCase.attached) {
                outputs.add(attachedUseCase.useCaseConfig)
            }
        }
        // The list is built fresh, in map order, from attached entries only. The unmodifiable
        // wrapper stops callers from changing it, and later map changes do not show in it.
        return Collections.unmodifiableCollection<UseCaseConfig<*>>(outputs)
    }

    /**
     * Same as getAttachedOutputs, but collects the session configs.
     */
    fun getAttachedConfigs(): Collection<UseCaseSessionConfig> {
        val values = ArrayList<UseCaseSessionConfig>()
        val mapUseCase = this.second as LinkedHashMap<String, UseCaseAttachInfo>
        for (entry in mapUseCase) {
            val mValue = entry.value
            if (mValue.attached) {
                values.add(mValue.sessionConfig)
            }
        }
        return Collections.unmodifiableCollection(values)
    }

    /**
     * Adds each attached session config to the builder in attach order and logs the attached names
     * with the camera id from first.
     */
    fun buildAttachState(): ValidatingBuilder {
        val q: ValidatingBuilder = ValidatingBuilder()
        val listUseCaseKey = mutableListOf<String>()
        val mapUseCase = this.second as LinkedHashMap<String, UseCaseAttachInfo>
        for (entry in mapUseCase) {
            if (entry.value.attached) {
                q.add(entry.value.sessionConfig)
                listUseCaseKey.add(entry.key)
            }
        }
        Logger.debug(
            "UseCaseAttachState",
            "All use case: ${listUseCaseKey} for camera: ${this.first as String?}"
        )
        return q
    }

    /**
     * A null or empty value makes the predicate false for every entry, so the result is null. Each
     * entry checked up to the first match must be a PaymentCardItem.
     */
    fun findAccepted(uid: String, value: Collection<Any?>?): app.payment4.PaymentCardItem? {
        val map = this.second as app.flow3.EntryStore
        return map.entriesFor(uid).firstOrNull {
            // Unlike hasAcceptedMatch, the enabled flag is not checked; the first match in
            // repository order wins. A card matches by its account or by its gateway (an order's
            // accepted ids are its payment gateways).
            val card = (it as app.payment4.PaymentCardItem).result
            value != null && !value.isEmpty() && (value.contains(card.log as EntityId) || value.contains(card.currentEndpoint))
        } as app.payment4.PaymentCardItem?
    }

    /**
     * The argument is the owner passed to entriesFor. Pending cards count as well as accepted
     * ones, and the set keeps each id once, so two cards sharing a log add one id.
     */
    fun getAcceptedUids(history: String): HashSet<EntityId> {
        val acceptedUids = HashSet<EntityId>()
        for (item in (this.second as app.flow3.EntryStore).entriesFor(history)) {
            val jid = item as app.payment4.PaymentCardItem
            if (jid.isAccepted() || jid.isPending()) {
                acceptedUids.add(jid.result.log as EntityId)
            }
        }
        return acceptedUids
    }

    /**
     * Sends code 1 and reads a CameraPosition from the returned parcel with its CREATOR, then
     * recycles the parcel.
     */
    fun getCameraPosition(): CameraPosition? {
        try {
            val delegate = this.first as GoogleMapDelegate
            val parcel = delegate.b0(delegate.d0(), 1)
            val position = ParcelCodec.readParcelable(parcel, CameraPosition.CREATOR)
            parcel.recycle()
            return position
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(0, e)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val exception = task.exception
        // A failed task is passed on as a new failed task carrying the same exception.
        if (exception != null) {
            return Tasks.forException<Any>(exception)
        }
        // A non-zero session id returns the task of the TaskCompletionSource in second. That task
        // completes only when the source is set.
        if ((task.result as ModuleInstallResponse).sessionId != 0) { // 0 code: already installed
            return (this.second as TaskCompletionSource<*>).task
        }
        // This path logs every module in first and returns a task already completed with true.
        val modules = this.first as Array<OptionalModule>
        Log.i("TFLITE_MODULE_INSTALLER", "Following modules are already installed:")
        for (mod in modules) {
            Log.i("TFLITE_MODULE_INSTALLER", mod.toString())
        }
        return Tasks.forResult(true)
    }
}
