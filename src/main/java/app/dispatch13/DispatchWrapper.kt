/*
 * A single class plays many unrelated roles, chosen by the integer tag and the constructor used,
 * and keeps that role's collaborators in two untyped slots, first and second. Its roles include
 * forwarding list edits into an item holder, keeping state observers in a synchronized map,
 * relaying reactive success and error callbacks, dropping finished tasks from pending sets,
 * fetching and caching settings, saving and restoring a state bundle, queueing view callbacks
 * until a view arrives, and building location and places streams. Each method casts the slots to
 * the types its own role expects, so calling it on an instance built for another role fails with a
 * ClassCastException. The named fields copy first once, when the object is built, and do not
 * follow later changes to first.
 */
package app.dispatch13

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import android.view.View

import androidx.lifecycle.a
import androidx.lifecycle.b0_2
import androidx.lifecycle.n0
import androidx.lifecycle.Lifecycle

import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import tb.Assert
import base.ServiceClient

import app.events2.StateMapper

import callbacks.FutureListener

import capture.OperationCancelledException

import chainops.ChainedStream

import changes.RangeChange

import checks.Checks

import app.textfield.FieldCallbacks

import compact.CompactMap

import diagnostics.DiagnosticsConfig

import io.reactivex.rxjava3.disposables.Disposable

import disposing.DisposeHelper

import errors.FatalErrors

import exec.ExecutorProvider

import executors.SerialTaskExecutor

import futures.CancellableFuture
import futures.FutureCompleter

import logging.Logger2

import jobs.IndexedJob

import lists.ListChangeCallback

import app.model.GeoLocation

import logging.LogFactory

import lookup.LocationService

import lookupimpl.LocationServiceImpl

import entities.EntryMapper
import lookupsteps.LocationFilter
import lookupsteps.FallbackLocationResult

import app.factory.ResultMapper

import app.panel.ScreenPartState

import matrix.Matrix3
import matrix.MatrixSource

import maybeops.FilteredMaybe
import maybes.MappedMaybe
import maybeops.ObserverSlot

import app.modules.ModuleChecker
import app.modules.ModuleLoader
import app.modules.ModuleResult

import observing.StateObserverRegistry
import observing.ObserverWrapper
import observing.StateObserver

import parcels.ParcelWriter

import pendingtasks.PendingTasks

import app.ride.PlacesLoader

import reactive.MaybeListener
import reactive.MaybeStream
import reactive.SingleListener
import reactive.SingleStream
import reactive.Observable as Stream

import app.api.RegionRef

import regions.RegionLookup

import registry.RegistryController

import remote.CallbackStub
import remote.RemoteClient
import remote.RemoteRequest
import remote.RemoteService
import remote.RemoteCallResultHandler

import repository.AppRepository

import app.route2.RouteController

import settings.SettingsController

import settingsdata.AppData
import settingsdata.SettingsSnapshot

import settingsfetch.SettingsFetcher

import settingsio.SettingsIo

import singleops.CallableSingle
import singleops.PeekingSingle

import sources.DelayedSource

import stateproviders.StateProvider

import stateregistry.StateRegistryCore

import operators.TransformedStream

import strings.StringBuilders

import app.payment.SwitchSupplier

import support.ArgsCallable
import support.ArgsRunnable
import support.CloseHelper

import swipe.SwipeListAdapter
import app.tasks2.ViewSwipeList

import swipeui.ItemListHolder

import textutil.Concat

import trackedtasks.TrackedTasks

import worker.WorkIdentifier
import workprocessing.WorkProcessor

import workrunners.StopWorkTask

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Collections
import java.util.Optional
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BiFunction

import kotlin.collections.p0_2

import org.json.JSONException
import org.json.JSONObject

/**
 * The tag only picks branches inside the when-based methods and toString; the other methods depend
 * on the constructor having put the right kinds of objects in first and second.
 */
class DispatchWrapper(val tag: Int, @JvmField var first: Any?, @JvmField var second: Any?) : OnCompleteListener<Any?>, FutureListener, StateObserverRegistry, SuccessContinuation<Any?, Any?>, MaybeListener, ListChangeCallback, SingleListener, ModuleChecker, p_2 {

    /**
     * The object goes into first and second stays null.
     */
    constructor(o: Any?, i: Int) : this(i, o, null)

    /**
     * The lookup at a location. Region layout (the session's requests, a ServerApi, in the first
     * slot): asks the server for the region there and emits its region info. Otherwise the
     * reverse geocoder's lookup: the place at the location, as [resolve] finds it.
     */
    fun fetchByKey(location: GeoLocation?): z60.s_2<*> {
        // Outside the ServerApi case the location is cast to a non-null type, so a null location
        // throws here rather than being resolved.
        if (first !is bus.ServerApi) {
            return z60.s_2.of<Any?>(resolve(location as GeoLocation))
        }
        val request = app.api.RegionInfoRequest()
        request.point = app.util4.GeoUtils.toLatLng(location)
        return (first as bus.ServerApi).execute(request)
    }

    /** Places layout (tag 6): the component holder whose services keep the recent places, in the first slot. */
    @JvmField
    var holder: Any? = first

    /** Tag 15: the places loader, in the first slot. */
    @JvmField
    var loader: Any? = first

    /** Tag 21: the chat messages' subscriber, in the first slot. */
    @JvmField
    var subscriber: Any? = first

    /** The first slot, as the ETA and quote lookups read their source from it. */
    @JvmField
    var source: Any? = first

    /** Address layout: the quote source that points are resolved through, in the first slot. */
    @JvmField
    var quoteSource: Any? = first

    /** Location layout: the location service, in the first slot. */
    val locationService: Any?
        get() = first

    // The two payload arguments are stored in swapped order.
    constructor(i: Int, second: Any?, first: Any?, flag: Boolean) : this(i, first, second)

    /**
     * Tag 19 starts with an empty entry list in first, which addEntry fills and toString prints
     * after the simple class name of n; Assert.checkNotNull rejects a missing n.
     */
    constructor(n: Any?) : this(19, ArrayList<String>(), n) {
        Assert.checkNotNull(n)
    }

    /**
     * Tag 11 keeps the registry core in first, which performAttach, restoreState and saveState all
     * read, and a RegistryController built around it in second.
     */
    constructor(inputData: StateRegistryCore) : this(11, inputData, RegistryController(inputData))

    /**
     * Tag 0 puts a logger created for this class in first and the config in second.
     */
    constructor(config: DiagnosticsConfig) : this(0, LogFactory.forClass(DispatchWrapper::class.java), config)

    /**
     * Tag 20 leaves first null, so toString prints "[ ] null" until a Matrix3 is put in first.
     */
    constructor(n: MatrixSource) : this(20, null, n)

    /**
     * Tag 24 serves enqueueWork, which reads the processor from first and the executor holder from
     * second.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: com.google.firebase.messaging.w_2) : this(24, processor, workTaskExecutor)

    /**
     * This body runs after the field initializers, so holder, loader, source and the other copied
     * fields stay null for objects built this way.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            7 -> {
                // Tag 7 needs a HashMap in second, because addObserver and removeObserver lock on
                // it and keep registrations in it.
                first = n0()
                second = HashMap<Any?, Any?>()
            }
            8 -> {
                first = CompactMap(0)
                second = CompactMap(0)
            }
            12 -> {
                // Tag 12 leaves first null, so whenReady queues callbacks in this list until
                // attachView supplies a view.
                second = ArrayList<Any?>()
            }
            else -> {
                // Every other tag gets two SparseIntArrays, and clearEntries empties the one in
                // first.
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    companion object {
        @JvmStatic
        fun countGroups(size: Int, span: Int): Int {
            var currentSize: Int = 0;
            var groupsCount: Int = 0;
            for (i in 0 until size) {
                currentSize++;
                if (currentSize == span) {
                    currentSize = 0
                    groupsCount++
                } else if (currentSize > span) {
                    //item do not fit, start from new line
                    groupsCount++
                    currentSize = 1
                }
            }
            // This check adds a group only when the running count plus one exceeds span after the
            // loop.
            if (currentSize + 1 > span) groupsCount++
            return groupsCount
        }

        @JvmStatic
        fun sameIdSets(obj: ArrayList<*>, loc_a: GeoLocation?, loc_b: GeoLocation?): Boolean {
            val idSet_a = HashSet<Any?>()
            val idSet_b = HashSet<Any?>()

            val regions_a = RegionLookup.keyFor(loc_a);
            val regions_b = RegionLookup.keyFor(loc_b);

            // The list is cast unchecked, so an element that is not a RegionRef fails only when
            // this loop reaches it.
            for (region: RegionRef in (obj as ArrayList<RegionRef>)) {
                if (regions_a != null) {
                    if (l4_2.l(regions_a, region)) {
                        idSet_a.add(region.id)
                    }
                }
                if (regions_b != null) {
                    if (l4_2.l(regions_b, region)) {
                        idSet_b.add(region.id)
                    }
                }
            }

            return idSet_a == idSet_b;
        }
    }

    /**
     * Builds one binder call. The parcel gets the service's interface token, then a callback stub
     * that ties the completion source to the result handler, then the request, and is sent with
     * code 6. A Parcel is read back in the order it was written, so these writes must stay in this
     * order.
     */
    override fun accept(p0: Any?, p1: Any?) {
        val eraser = first as RemoteCallResultHandler
        val source = p1 as TaskCompletionSource<*>?
        val clearable: ServiceClient = p0 as RemoteClient
        val caching = CallbackStub(source, eraser)
        val clearing: x_2 = clearable.getService() as RemoteService
        val clear_obj = second as RemoteRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(clearing.c)
        ParcelWriter.write(parcel, caching)
        ParcelWriter.write(parcel, clear_obj)
        clearing.c(parcel, 6)
    }

    /**
     * Copies count items from the first list, starting at fromPosition, over the holder's items
     * starting at position, then reports one changed range. Example: position 2, count 3 and
     * fromPosition 0 set items 2 to 4 from source items 0 to 2. Both ranges must already exist, or
     * set and get throw.
     */
    override fun onItemsChanged(position: Int, count: Int, fromPosition: Int) {
        // Tag 13 over a list delegate: the delegate takes the change itself.
        (second as? ListChangeCallback)?.let { it.onItemsChanged(position, count, fromPosition); return }
        val startList = first as List<Any?>
        val holder = second as ItemListHolder
        val oList = holder.items

        for (i in 0 until count) {
            oList.set(position + i, startList.get(fromPosition + i))
        }

        val changeEvent = RangeChange(0, position, position, count)
        val listener = holder.listener as ViewSwipeList?
        if (listener != null) {
            (listener as SwipeListAdapter).notifyChanged(Collections.singletonList(changeEvent))
        }
    }

    /**
     * Each removal at the same index pulls the next item into that index. Example: position 1 and
     * count 2 turn [a, b, c, d] into [a, d].
     */
    override fun onItemsRemoved(position: Int, count: Int) {
        // Tag 13 over a list delegate: the delegate takes the change itself.
        (second as? ListChangeCallback)?.let { it.onItemsRemoved(position, count); return }
        val holder = second as ItemListHolder
        val oList = holder.items

        for (i in 0 until count) {
            oList.removeAt(position)
        }

        val changeEvent = RangeChange(0, position, position, count)
        val listener = holder.listener as ViewSwipeList?
        if (listener != null) {
            (listener as SwipeListAdapter).notifyRemoved(Collections.singletonList(changeEvent))
        }
    }

    /**
     * Inserting at position + i keeps the source order. Example: position 1, count 2 and
     * fromPosition 0 with source [x, y] turn [a, b] into [a, x, y, b].
     */
    override fun onItemsInserted(position: Int, count: Int, fromPosition: Int) {
        // Tag 13 over a list delegate: the delegate takes the change itself.
        (second as? ListChangeCallback)?.let { it.onItemsInserted(position, count, fromPosition); return }
        val startList = first as List<Any?>
        val holder = second as ItemListHolder
        val oList = holder.items

        for (i in 0 until count) {
            oList.add(position + i, startList.get(fromPosition + i))
        }

        val changeEvent = RangeChange(0, position, position, count)
        val listener = holder.listener as ViewSwipeList?
        if (listener != null) {
            (listener as SwipeListAdapter).notifyInserted(Collections.singletonList(changeEvent))
        }
    }

    /**
     * Runs under the lock of the map in second. It turns off the active flag of any earlier
     * wrapper for the same key before storing the new wrapper. Both wrappers, the old one possibly
     * null, are then passed to the shared executor, so the follow-up work runs off this thread.
     */
    override fun addObserver(callback: Executor, key: StateObserver) {
        synchronized(second as HashMap<Any?, Any?>) {
            val prevRegistration = (second as HashMap<Any?, Any?>).get(key) as ObserverWrapper?
            if (prevRegistration != null) {
                prevRegistration.active.set(false)
            }
            val newRegistration = ObserverWrapper(callback, key as com.google.android.gms.common.api.internal.x_2)
            (second as HashMap<Any?, Any?>)[key] = newRegistration
            ExecutorProvider.shared().execute(ArgsRunnable(this, prevRegistration, newRegistration, 16))
        }
    }

    /**
     * A key that is not registered does nothing. A removed wrapper has its flag turned off before
     * its job is queued.
     */
    override fun removeObserver(key: StateObserver) {
        synchronized(second as HashMap<Any?, Any?>) {
            val oldObserver = (second as HashMap<Any?, Any?>).remove(key) as ObserverWrapper?
            if (oldObserver != null) {
                oldObserver.active.set(false)
                ExecutorProvider.shared().execute(IndexedJob(25, this, oldObserver))
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (tag) {
            // Tag 10 stores the disposable once in the slot held by first, and other tags hand it
            // to the downstream listener.
            10 -> DisposeHelper.setOnce(first as ObserverSlot, d)
            else -> (first as SingleListener).onSubscribe(d)
        }
    }

    /**
     * Appends "name=value" to the list in first, with the buffer sized exactly. Example: name "id"
     * with handle 7 adds "id=7", and a null handle gives "id=null".
     */
    fun addEntry(handle: Any?, name: String) {
        val toAppend = handle.toString()
        (first as ArrayList<String>).add(Concat.build(StringBuilder(name.length + 1 + toAppend.length), name, "=", toAppend))
    }

    fun clearEntries() = (first as SparseIntArray).clear()

    /**
     * A cancellation cancels the future in second without interrupting it, and any other failure
     * completes the completer in first with null.
     */
    override fun onFailure(p0: Throwable) {
        if (p0 is OperationCancelledException) {
            Checks.verify(null, (second as CancellableFuture).cancel(false))
            return
        }
        Checks.verify(null, (first as FutureCompleter).set(null))
    }

    override fun onSuccess(p0: Any?) {
        when (tag) {
            5 -> {
                Checks.verify(null, (first as FutureCompleter).set(null))
            }
            10 -> {
                (second as MaybeListener).onSuccess(p0)
            }
            else -> {
                // Other tags run the peeking consumer first and pass the value downstream only if
                // it returns normally. If it throws, the error goes through
                // FatalErrors.throwIfFatal and then to onError, and onSuccess is skipped.
                val clientInitWrapper = (first as SingleListener)
                try {
                    (second as PeekingSingle).consumer.accept(p0)
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    clientInitWrapper.onError(e)
                    return
                }

                clientInitWrapper.onSuccess(p0)
            }
        }
    }

    override fun onError(p0: Throwable) {
        when (tag) {
            10 -> {
                (second as MaybeListener).onError(p0)
            }
            else -> {
                (first as SingleListener).onError(p0)
            }
        }
    }

    /**
     * The task's outcome is ignored. The completion source is removed from the owner's pending set
     * under the owner's lock, from PendingTasks for tag 2 and from TrackedTasks otherwise.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            2 -> {
                val owner = first as PendingTasks
                val source = second as TaskCompletionSource<*>?
                synchronized(owner.lock) {
                    owner.pending.remove(source)
                }
            }
            else -> {
                val owner = first as TrackedTasks
                val source = second as TaskCompletionSource<*>?
                synchronized(owner.lock) {
                    owner.pending.remove(source)
                }
            }
        }
    }

    override fun onComplete() {
        (second as MaybeListener).onComplete()
    }

    fun performAttach() {
        val inputData = (first as StateRegistryCore)
        inputData.performAttach();
    }

    /**
     * Blocks the continuation's thread until the fetch submitted to the fetcher's executor returns
     * its JSON. A null result changes nothing. Either way the returned task is already completed
     * with null.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(p0: Any?): Task<Any?> {
        val thisSt = this.second as SettingsController
        val test2 = (first as SettingsFetcher).workers.executor.submit(ArgsCallable(this, 10)).get() as JSONObject?

        if (test2 != null) {
            // The snapshot is parsed before the cache write, so its expiry can be added to the
            // JSON that goes to disk.
            val results: SettingsSnapshot = (thisSt.parser as SettingsIo).parse(test2)

            val successTest = thisSt.cacheStore as SettingsIo

            val cachedSettings = results.expiresAt;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }

            var writer: FileWriter? = null
            try {
                // The cached copy carries expires_at. A failure to put or write is only logged, so
                // the loaded settings are still applied below.
                test2.put("expires_at", cachedSettings)
                writer = FileWriter(successTest.file as File)
                writer.write(test2.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // The writer is closed in finally, and it is still null here if opening the file
                // threw.
                CloseHelper.closeQuietly(writer, "Failed to close settings writer.")
            }

            SettingsController.logSettings("Loaded settings: ", test2)
            val firebaseInstallationId = (thisSt.appData as AppData).instanceId

            // Mode 0 is Context.MODE_PRIVATE. The instance id is stored with apply(), which does
            // not wait for the disk write.
            val editor: SharedPreferences.Editor = thisSt.context
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", firebaseInstallationId)
            editor.apply()

            // The settings reference is set before the task completes, so code waiting on the task
            // sees the new snapshot. trySetResult does nothing if the task is already complete.
            thisSt.settings.set(results)
            ((thisSt.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(results)
        }

        return Tasks.forResult<Any?>(null)
    }

    /**
     * second must be null when this starts, so each instance can check once. Afterwards second
     * holds localVersion when selection is -1, remoteVersion when it is 1, and 0 otherwise.
     * Example: selection 1 with remoteVersion 5 stores 5.
     */
    override fun check(context: Context, name: String, load: ModuleLoader): ModuleResult {
        val prevAvailable: Int? = (second as Int?)
        var updated: Int = 0
        Assert.checkState(prevAvailable == null)

        val result = (first as ModuleChecker).check(context, name, load)

        val selection = result.selection
        if (selection != -1) {
            if (selection == 1) {
                updated = result.remoteVersion
            }
        } else {
            updated = result.localVersion
        }

        second = updated
        return result
    }

    fun loadDeferred(): Stream<Any?> {
        // Follows the repository's dependency graph to its route controller, which the supplier
        // wraps before the delayed source and the chained stream are built on top.
        val child: RouteController = (second as AppRepository).deps.component.graph.routeController
        val f = SwitchSupplier(child, 3)

        val q = DelayedSource(f, 2)

        val child2 = Logger2.wrapStream(q)

        val q2 = FieldCallbacks(this, 26)

        val k = ChainedStream(child2, q2, 2)

        return Logger2.wrapStream(k)
    }

    fun combineWith(p0: BiFunction<*, *, *>): Stream<Any?> {
        // The places stream from the loader is combined with the mapped monitor stream by the
        // given function.
        val children = (first as PlacesLoader).load()
        // Fixes within 35 metres of the last one count as the same (ResultMapper 23 compares them).
        val q1 = Stream.wrap<Any?>((second as app.service.NetworkMonitor).observe().rx().distinctUntilChanged { a, b -> ResultMapper(23).test(a, b) })

        val child2 = ResultMapper(17)

        val q = TransformedStream(q1, child2, 3)

        // orOnError puts Optional.empty in place of errors from the monitor branch before it joins
        // the combination.
        val child4 = Logger2.wrapStream(q).orOnError(Optional.empty<Any>())

        val q2 = FieldCallbacks(p0, 7)
        val child5 = Stream.combine<Any?>(children, child4, q2)

        // The same places in the same order count as no change (ResultMapper 22 compares the lists).
        return Stream.wrap<Any?>(child5.rx().distinctUntilChanged { a, b -> ResultMapper(22).test(a, b) })
    }

    /** The places combined with each location by f (as combineWith), as the address store is observed. */
    fun observe(f: BiFunction<*, *, *>): Stream<Any?> = combineWith(f)

    fun resolve(location: GeoLocation): reactive.SingleResult<Any?> {
        // Queries the location client with the location and 100L. Matches are filtered against the
        // location and mapped into entries, and if nothing comes through, the fallback single
        // built from FallbackLocationResult supplies the result.
        val found: MaybeStream<Any?> = ((first as LocationService) as LocationServiceImpl).client.query(location, 100L)
        val filter = LocationFilter(location, 0)
        val filtered = Logger2.wrapMaybe(FilteredMaybe(found, filter, 0))
        val mapper = EntryMapper(2)
        val mapped = Logger2.wrapMaybe(MappedMaybe(filtered, mapper, 1))
        val loader = FallbackLocationResult(this, location, 1)
        return reactive.SingleResult.wrap(mapped.orElse(Logger2.wrapSingle(CallableSingle(loader, 0))))
    }

    /**
     * Attaches the registry core if needed, then refuses to restore when the owner's lifecycle
     * check against STARTED passes, or when the core has already been restored.
     */
    fun restoreState(saveStateBundle: Bundle?) {
        val inputData = (first as StateRegistryCore)

        val savedStateAttachedRegistry: b0_2 = inputData.owner
        if (!inputData.attached) {
            inputData.performAttach();
        }

        if (savedStateAttachedRegistry.E().d.a(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is " + savedStateAttachedRegistry.E().d
            )
        }

        if (inputData.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }

        // Only the nested bundle under the registry key is kept. A null bundle or a missing key
        // stores null but still marks the core restored.
        var c: Bundle? = null
        if (saveStateBundle != null) {
            if (saveStateBundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                c = l4_2.u("androidx.lifecycle.BundlableSavedStateRegistry.key", saveStateBundle)
            }
        }

        inputData.restoredState = c
        inputData.restored = true
    }

    /**
     * Starts from the restored state, then adds each provider's bundle under its key, so a
     * provider replaces a restored entry with the same key. The provider map is read under the
     * core's lock, and nothing is written to outBundle when the result is empty.
     */
    fun saveState(outBundle: Bundle) {
        val inputData = (first as StateRegistryCore)
        p0_2.d()
        val k = StateMapper.bundleOf(*arrayOf<Pair<String, Any?>>())
        val savedState = inputData.restoredState

        if (savedState != null) {
            k.putAll(savedState)
        }
        synchronized(inputData.lock) {
            for ((key, p) in inputData.providers as Map<*, *>) {
                k.putBundle(key as String, (p as StateProvider).saveState())
            }
        }

        if (!k.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", k)
        }
    }

    /**
     * Wraps the work id and i in a StopWorkTask for the processor in first, with its flag false,
     * and runs it on the serial executor held by the object in second.
     */
    fun enqueueWork(workSpecId: WorkIdentifier, i: Int) {
        val thisSt = second as com.google.firebase.messaging.w_2
        val scheduler = first as WorkProcessor
        val work = StopWorkTask(scheduler, workSpecId, false, i)
        val serialExecutor = thisSt.a_3 as SerialTaskExecutor
        serialExecutor.execute(work)
    }

    fun createMarkerFile() {
        val fileName = first as String
        try {
            val thisA: ScreenPartState = (second as ScreenPartState)
            // createNewFile returns false rather than failing when the marker already exists. An
            // IOException is logged and not rethrown.
            File(thisA.directory as File, fileName).createNewFile();
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + fileName, e)
        }
    }

    /**
     * Stores the view and runs the queued callbacks in the order they were queued, removing each
     * one before it runs. A null view clears first and keeps the queue.
     */
    fun attachView(view: View?) {
        val waiting_events = second as ArrayList<(View) -> Unit>
        first = view
        while (waiting_events.isNotEmpty() && view != null) waiting_events.removeAt(0).invoke(view)
    }

    /**
     * Runs the update at once when a view is attached, otherwise queues it for attachView.
     */
    fun whenReady(update: (View) -> Unit) {
        val view = first as View?
        if (view != null) {
            update.invoke(view)
            return
        }
        (second as ArrayList<(View) -> Unit>).add(update)
    }

    override fun toString(): String {
        return when (tag) {
            // Example: with second of class Foo and entries "a=1" and "b=2", this builds "Foo{a=1,
            // b=2}".
            19 -> {
                val sb = StringBuilder(100)
                sb.append(this.second!!.javaClass.simpleName)
                sb.append('{')
                val arr = first as ArrayList<*>
                val length = arr.size
                for (i in 0 until length) {
                    sb.append(arr[i] as String)
                    if (i < length - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}').toString()
            }
            20 -> {
                // Prints the nine matrix values, each followed by a space, between "[ " and "] ",
                // then the matrix's own toString. A null matrix gives "[ ] null".
                val matrix = first as Matrix3?
                var r = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        r = StringBuilders.of(r).append((first as Matrix3).values[i]).append(" ").toString()
                    }
                }
                r + "] " + (first as Matrix3?)
            }
            else -> {
                super.toString()
            }
        }
    }
}
