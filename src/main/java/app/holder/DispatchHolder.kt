package app.holder

import cards.CardStore
import cards.EntryCards
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.util.Rational
import android.view.View
import adapter.ViewCommand
import call.RequestHelper
import call.RequestHolder
import callback.SurfaceCallback
import camera.CameraSurfaceRequest
import camera.SurfaceRequestHandler
import com.bumptech.glide.c_2
import com.bumptech.glide.load.data.d_2
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.api.internal.x_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import messages.PayloadHolder
import app.connect.ClientConnectionManager
import defaults.PickupDefaults
import dismiss.AutoDismissHandler
import encoder.EncodeOptions
import encoder.FileEncoder
import encoding.QueryEncoding
import exec.ExecutorProvider
import factory.FactoryHolder
import fiam.DismissListener
import fiam.FiamLogger
import functions.DefaultHandlers
import headers.ArgBuilder
import inappdisplay.InAppController
import inappmodel.DismissReason
import app.dispatch5.Providers
import inject.PayloadSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.i0_2
import link.LinkedFactory
import loader.AssetFactory
import loader.Loader
import loader.LoaderCache
import loader.ModelLoaderBuilder
import loader.LoaderRegistry
import loader.LocalResourceLoader
import loader.StreamLoader
import logging.DebugLog
import mapper.EventController
import mapper.QuickListIndexer
import app.factory.ResultMapper
import app.model.EntityId
import observers.ActionSubscriber
import operators.IgnoreElements
import operators.MapOperator
import app.order.ui.OrderScreenCommand
import parcels.ParcelWriter
import payload.Payload
import app.payment4.PaymentCardItem
import payments.PaymentApiRepository
import app.booking.step.PickupConfirmController
import logging.Logger2
import pool.BufferPool
import presenter.ProgressConsumer
import preview.CameraPreviewView
import preview.SurfaceImpl
import preview.TextureImpl
import reactive.EventStream
import io.reactivex.rxjava3.core.Single
import remote.BoundServiceClient
import analytics.ServiceStub
import api.RequestOptions
import runnable.CallbackRunnable
import app.dispatch4.PaymentServiceFactory
import app.flow3.EntryStore
import app.flow3.ReportRepository
import stream.RequestSink
import app.shapes.SubscriptionUtils
import d60.Tracer
import transport.ProgressObserver
import app.model.TariffType
import app.util4.CollectionUtils
import view.ViewTagStore

// One class serving several roles; kind selects which role an instance plays.
class DispatchHolder : SurfaceRequestHandler, ProgressObserver, ModelLoaderBuilder, AssetFactory, FileEncoder, p_2, ViewCommand, PayloadSource, DismissListener {
    /**
     * The object every role works on; each method casts it to the type its own role needs, so a
     * method may only be called on a holder whose target fits it, and a mismatched cast throws.
     */
    @JvmField
    var target: Any? = null
    /**
     * Set exactly once by each constructor; buildLoader and toString branch on it, and the fixed
     * constructors pick 25, 28, 4 and 29.
     */
    @JvmField
    val kind: Int

    /** The repository a holder made over one reads through: its target. */
    @JvmField
    var repository: Any? = null

    /** The same target, for the holders whose readers take it as the worker they read. */
    @JvmField
    var worker: Any? = null

    /** The same target, for the action handlers whose readers take it as their owner (the pickup step's, kind 2). */
    @JvmField
    var owner: Any? = null

    /** As the payment state over the account store (kind 14): the saved cards read from that store. */
    @JvmField
    var cardStore: CardStore? = null

    /**
     * Copies the target into repository, worker and owner; source and cardStore use safe casts, so
     * they stay null unless the target is a SyncWorker or an EntryStore.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.repository = target
        this.worker = target
        this.owner = target
        // Stays null for any other target, and then changes() throws at its !! check.
        this.source = target as? app.flow3.SyncWorker
        // A new CardStore over an EntryCards view is built per holder, only when the target is an
        // EntryStore.
        this.cardStore = (target as? EntryStore)?.let { CardStore(EntryCards(it)) }
    }

    /**
     * As the pickup step's action handler (kind 2): the stop point the passenger picked is in
     * place, so the step goes on to confirm the order.
     */
    fun finish() {
        (target as app.booking.step.PickupConfirmController).proceedToConfirm()
    }

    constructor (holder: PayloadHolder) {
        this.kind = 25

        // inner is a kind-24 holder whose target is the PayloadHolder itself, so its getPayload
        // returns holder.payload; this one inner holder is passed to every factory below.
        val inner = DispatchHolder(holder, 24)
        // Two FactoryHolder instances over inner, with kinds 1 and 0, are each wrapped by
        // Providers.memoize; linked takes inner together with the first.
        val first = Providers.memoize(FactoryHolder(inner, 1))
        val linked = Providers.memoize(
            LinkedFactory(21, inner, first)
        )
        val second = Providers.memoize(FactoryHolder(inner, 0))
        // The payment service factory combines linked, second and inner, and the EventController
        // below is built only over that service.
        val service = Providers.memoize(
            PaymentServiceFactory(
                linked,
                second,
                inner, 15))
        // For kind 25 the target ends as the memoized EventController, not the PayloadHolder,
        // which is reachable only through inner.
        this.target = Providers.memoize(
            EventController(service)
        )
    }

    /**
     * Kind 28, whose target is the repository that fetchSuspended calls.
     */
    constructor (stripeRepository: PaymentApiRepository) {
        this.kind = 28
        this.target = stripeRepository
    }

    constructor (context: Context) {
        this.kind = 4
        // The service is looked up through the application context, and the cast throws if it is
        // not a ConnectivityManager.
        val systemService = context.getApplicationContext().getSystemService("connectivity")
        this.target = systemService as ConnectivityManager
    }

    constructor (builder: ArgBuilder) {
        this.kind = 29
        // The names and values are copied into a new array laid out as name, value, name, value;
        // toString reads it in that pairing, and later changes to the builder's list do not show
        // in it.
        val list = builder.namesAndValues
        this.target = list.toArray(arrayOfNulls<String>(list.size))
    }

    constructor (kind: Int) {
        this.kind = kind
        // Kind 8 gets a LoaderCache, kind 27 leaves target null, and any other kind gets a fresh
        // AtomicLong; this constructor never sets the AssetManager or Resources target that
        // buildLoader's kind-7 and default branches cast to.
        when (kind) {
            8 -> this.target = LoaderCache(7)
            27 -> {
            }
            else -> this.target = AtomicLong()
        }
    }

    override fun buildLoader(x: LoaderRegistry): Loader {
        when(kind) {
            7 -> {
                // this is passed along as the AssetFactory, whose createFetcher is defined below.
                return LocalResourceLoader(0,
                    this.target as AssetManager, this
                )
            }
            8 -> {
                return StreamLoader(this.target as LoaderCache, 1)
            }
            else-> {
                val a1 = this.target as Resources
                // The registry is asked for its Uri-to-InputStream loader, which
                // LocalResourceLoader receives together with the Resources.
                val a2 = x.build(Uri::class.java, InputStream::class.java)
                return LocalResourceLoader(a1, a2)
            }
        }

    }

    override fun dismiss() {
        val controller = this.target as InAppController
        val display = controller.display
        // The callback fires with AUTO only when both fields are set; because both are cleared
        // after closing, a second dismiss closes again but never repeats the callback.
        if (display.inAppMessage != null && display.dismissCallback != null) {
            (display.dismissCallback as AutoDismissHandler).onDismiss(DismissReason.AUTO)
        }
        val currentActivity = controller.activity
        FiamLogger.info("Dismissing fiam")
        // Closing uses the controller's current activity, and it happens after the callback has
        // run but before the fields are cleared.
        display.close(currentActivity)
        display.inAppMessage = null
        display.dismissCallback = null

    }


    override fun accept(client: Any?, source: Any?) {
        val service = client as BoundServiceClient
        val taskToComplete = source as TaskCompletionSource<Void>
        val interfaze = service.getService() as ServiceStub
        val
                request = this.target as Payload
        // The parcel holds the stub's interface token followed by the payload; recycle in finally
        // returns it even when transact throws.
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(interfaze.c)

        ParcelWriter.write(obtain, request)
        try {
            // With FLAG_ONEWAY and a null reply the call does not wait for the remote side, so the
            // completed task means only that the payload was handed off.
            interfaze.b.transact(1, obtain, null, IBinder.FLAG_ONEWAY)
        } finally {
            obtain.recycle()
        }
        // Reached only when transact did not throw; otherwise the exception propagates and the
        // task is left incomplete.
        taskToComplete.setResult(null)
    }

    override fun onSurfaceRequested(request: CameraSurfaceRequest) {

        val that = this.target as CameraPreviewView
        // When c_2.n() is false, the work is re-posted to the view's main executor through a
        // SurfaceCallback carrying this and the request, and nothing on the view is touched in
        // this call.
        if (!c_2.n()) {
            ExecutorProvider.getMainExecutor(that.getContext()).execute(SurfaceCallback(
                12, this, request
            ))
            return
        }
        DebugLog.debug("PreviewView", "Surface requested by Preview.")

        val cameraInternal = request.camera
        that.surfaceIdentity = cameraInternal.getInfo()
        val transform = that.transform
        val cameraRect = cameraInternal.getControl().getSensorRect()
        Rational(cameraRect.width(), cameraRect.height())
        // The crop rect is written while holding the transform's own monitor.
        synchronized(transform) {
            transform.cropRect = cameraRect
        }
        request.setListener(ExecutorProvider.getMainExecutor(that.getContext()), CallbackRunnable(
            this, cameraInternal, request, 28
        ))
        val current = that.implementation
        val mode = that.implementationMode
        // An existing TextureImpl is kept only when needsRecreate is false; otherwise
        // needsRecreate true gives a new SurfaceImpl and false gives a new TextureImpl. For
        // example, a current SurfaceImpl with needsRecreate false is replaced by a TextureImpl.
        if (current !is TextureImpl || CameraPreviewView.needsRecreate(request, mode)) {
            if (CameraPreviewView.needsRecreate(request, that.implementationMode)) {
                val surfaceImpl = SurfaceImpl(that, that.mode)
                that.implementation = surfaceImpl
                // A fresh SurfaceImpl starts unreleased with an empty pendingResult reference
                // before attach uses it.
                surfaceImpl.released = false
                surfaceImpl.pendingResult = AtomicReference()
            } else {
                that.implementation = TextureImpl(that, that.mode)
            }
        }
        val callback = x_2(
            cameraInternal.getInfo(), that.listener, that.implementation
        )
        // The callback is stored in pendingRequest and registered on the camera state observable
        // before attach receives it through CallbackRunnable kind 29.
        that.pendingRequest.set(callback)
        cameraInternal.getStateObservable().addObserver(ExecutorProvider.getMainExecutor(that.getContext()), callback)
        that.implementation.attach(request, CallbackRunnable(this, callback, cameraInternal, 29))
        // addView throws if the view already has a parent, so it is called only when surfaceView
        // is not yet a child.
        if (that.indexOfChild(that.surfaceView) == -1) { // surfaceView has not been added.
            that.addView(that.surfaceView)
        }

    }

    /** As the payment state over the account store (kind 14): the store's entries now, then its changes, as they come. */
    fun observe(): EventStream<*> = EventStream.stream<Any?>((this.target as EntryStore).store.changes.startWithItem((this.target as EntryStore).store.byOwner.values))

    /**
     * This is the first emission, then each listChanged event follows it; it mirrors observe(),
     * but reads byStatus instead of byOwner.
     */
    fun getPresenterFlow(): EventStream<*> {

        val h = (this.target as EntryStore).store

        val h1 = h.listChanged
        val h2s = arrayOf<Collection<*>>(h.byStatus.values)

        val h3 = h1.startWithArray(*h2s)
        return EventStream.stream<Any?>(h3)
    }

    /**
     * Each call builds a new fetcher for the given asset path, and kind-7 loaders receive this
     * holder as their factory.
     */
    override fun createFetcher(data: AssetManager, assetPath: String): d_2 {

        return j_2(data, assetPath, 0)

    }

    override fun onSwipe(child: View): Boolean {
        val b = this.target as SwipeDismissBehavior<View>

        // When b.t(child) is false the view is left untouched and false is returned.
        if (b.t(child)) {
            val isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            val dir = b.e
            // The view goes left for START_TO_END in RTL or END_TO_START in LTR, and right in
            // every other case; for example, an LTR view 300 wide with END_TO_START is offset by
            // -300.
            val swipeLeft = (dir == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
                    && isRtl
                    ) || (dir == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
                    && !isRtl)
            val offset = if (swipeLeft) -child.getWidth() else child.getWidth()
            val tags = ViewTagStore.tags
            child.offsetLeftAndRight(offset)
            child.setAlpha(0.0f)
            val listener = b.b
            // The method returns true even when b.b is null and no listener is told.
            if (listener != null) {
                listener.onDismiss(child)
            }
            return true
        }


        return false
    }

    override fun writeStream(data: Any, file: File, options: EncodeOptions): Boolean {
        val data1 = data as InputStream
        val arrayPool = this.target as BufferPool
        var written = false
        var os: OutputStream? = null
        var count: Int
        // A 65536-byte buffer is borrowed from the pool, and finally always puts it back, on
        // success and on failure alike.
        val buffer = arrayPool.get(65536,
                ByteArray::class.java
            ) as ByteArray
        try {
            os = FileOutputStream(file)
            while (true) {
                // read may fill only part of the buffer, so only count bytes are written; -1 ends
                // the copy, and an empty input gives an empty file and true.
                count = data1.read(buffer)
                if (count == -1) {
                    break
                }
                os.write(buffer, 0, count)

            }
            // The close is done inside the try, so a failing close is caught and counts as not
            // written; closing a second time in finally has no effect once the stream is closed.
            os.close()
            written = true
        } catch (e: IOException){
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException){
                    // Do nothing.
                }
            }

            arrayPool.put(buffer)
        }

        return written
    }

    /** A card's title by its id, as the trip payment screen labels its card payments. */
    fun formatCard(cardId: EntityId): String? = getTitleFor(cardId)

    fun getTitleFor(key: EntityId?): String? {
        val h = this.target as EntryStore
        // A missing key, or a null key, gives null; a stored value that is not a String makes the
        // cast throw.
        return h.store.byKey[key] as String?
    }
    /**
     * The first id, in the collection's order, that has a card under byTag wins; a null, empty or
     * unmatched collection gives null.
     */
    fun selectCard(paymentMethods: Collection<EntityId>?): PaymentCardItem? {
        var item: PaymentCardItem? = null
        if (paymentMethods != null) {
            for (m in paymentMethods) {
                val h = this.target as EntryStore
                item = h.store.byTag[m] as PaymentCardItem?
                if (item != null) {
                    break
                }
            }

        }
       return item
    }

    fun matches(paymentMethods: List<*>?): Boolean {
        if (paymentMethods != null) {
            // A set is built so each card checks its endpoint with one lookup; for example, with
            // ids [x], a pending card at x and a non-pending card at y give false.
            val identifiers = HashSet<Any?>(paymentMethods)
            val h = this.target as EntryStore
            for (item in h.store.byStatus.values) {
                if (!(item as PaymentCardItem).isPending() && identifiers.contains((item.a as ClientConnectionManager).currentEndpoint)) {
                    return true
                }
            }
        }
        return false
    }

    /** The store whose changes the holder's readers follow: its target's index, or the wallets' store that the main screen's is given. */
    @JvmField
    var source: app.flow3.ChangeSource? = null

    /** Each change of the source (a wallet, for the main screen's), as the wallet chip reads it: the wallet's balance (its first amount), none when it holds none. */
    fun changes(): z60.l<Any?> = z60.l.of(source!!.changes().map<Any?>(java.util.function.Function<Any?, Any?> { wallet -> java.util.Optional.ofNullable((wallet as? payment.route.GatewayConfig)?.options?.firstOrNull()) }))

    /** Whether the report store knows this card, as a single answer: [isSelected]. */
    fun isRegistered(key: EntityId): z60.s_2<Any?> = z60.s_2.of(isSelected(key))

    /** The payment steps that the main screen's debt top-up runs through (the wallet's own). */
    @JvmField
    var payments: processing.PaymentProcessor? = null

    /** The selection with its merchant's top-up methods and routes: [processing.PaymentProcessor.resolveSelection]. */
    fun load(selection: payment.route.PaymentSelection): reactive.OptionalTask<Any?> = reactive.OptionalTask.wrap(payments!!.resolveSelection(selection))

    /** The selection with its way of paying (the one picked in the flow that mapper opens): [processing.PaymentProcessor.resolveWithList]. */
    fun loadWithMapper(selection: payment.route.PaymentSelection, mapper: Any?): reactive.OptionalTask<Any?> =
        reactive.OptionalTask.wrap(payments!!.resolveWithList(selection, e70.e_2.fn(mapper)::apply))

    /** The wallet's presenter, one made for each top-up of the debt: the one whose account steps that top-up runs. */
    @JvmField
    var wallet: java.util.function.Supplier<Any?>? = null

    /**
     * The selection once its card routes pass filter or mapper's flow added a card ([processing.PaymentProcessor.resolveWithLoaders]),
     * then once its way of paying has its account (the key or phone asked where none is kept): the wallet's own steps, PaymentFlowHandler 1-5 and 14.
     */
    fun combine(selection: payment.route.PaymentSelection, filter: Any?, mapper: Any?): reactive.OptionalTask<Any?> {
        val steps = wallet!!.get() as app.filter2.WalletPresenter
        // The presenter is prepared before any PaymentFlowHandler is built around it.
        steps.initDependencies()
        // The fold starts from resolveWithLoaders and wraps the chain once per kind, in the order
        // 1, 2, 3, 4, 5, 14, so handler 1 is innermost and handler 14 outermost.
        return reactive.OptionalTask.wrap(intArrayOf(1, 2, 3, 4, 5, 14).fold(processing.PaymentProcessor.resolveWithLoaders(selection, e70.e_2.predicate(filter)::test, e70.e_2.fn(mapper)::apply)) { chain, kind ->
            u9.i_2.u(k70.v_2(chain, app.filter2.PaymentFlowHandler(steps, kind), 0))
        })
    }

    fun isSelected(key: EntityId): Single<*> {

        val h = this.target as ReportRepository
        // When find emits nothing, the default gives false rather than an empty result.
        val h2 = h.find(key).map(
            QuickListIndexer(4)).defaultIfEmpty(false)
        return h2

    }

    suspend fun fetchSuspended(convoKey: String?, connectionId: String?, userKey: String?): Result<Any?> {
        val rep = this.target as PaymentApiRepository
        // The options carry the conversation and connection keys, and the repository's Result is
        // returned unchanged.
        val options = RequestOptions(4, convoKey, connectionId)
        val h1 = rep.fetch(userKey, options, i0_2.a)

        return h1
    }


    fun loadPresentation() {

        val p = this.target as PickupConfirmController
        val view = p.state
        // The current ids are compared with the defaults ignoring order: {a,b} against {b,a} takes
        // the progress path, while {a} against {a,b} confirms at once without progress.
        val activePickupIds = SubscriptionUtils.collectSet(
            view.selection.source as EventStream<*>
        ) as Set<*>
        val ids = PickupDefaults.ids
        if (!CollectionUtils.equalsIgnoreOrder(activePickupIds, ids)) {
            p.proceedToConfirm()
            return
        }
        p.send(OrderScreenCommand.SHOW_PROGRESS, true)
        val h = view.selection.source as EventStream<*>
        val mapper = ResultMapper(21)
        // The mapped stream is shared, then reduced to completion only, so the ProgressConsumer
        // hears only when it ends or fails, with DefaultHandlers.errorHandler taking any error.
        val h1 = Logger2.wrapObservable(MapOperator(h, mapper, 5)).share()
        val h3 = Logger2.wrapCompletable(IgnoreElements(h1))
        val h4 = ProgressConsumer(this, 0)

        val h5 = ActionSubscriber(0, DefaultHandlers.errorHandler, h4)

        h3.subscribe(h5)
        // The subscriber is kept in the controller's subscriptions alongside its others.
        p.subscriptions.addAll(h5)
    }


    /** Goes on with the pickup confirmation (the target) once its progress step has ended. */
    fun refresh() {
        (this.target as PickupConfirmController).proceedToConfirm()
    }

    fun setProgressVisible(show: Boolean) {

        val a = this.target as TariffType
        // The show flag is forwarded together with the target's own stream.
        a.observer.onProgress(show, a.stream)

    }

    fun sendRequest(sink: RequestSink, query: ByteArray?) {

        // The Tracer task opened here is closed in finally, even when building or writing the
        // headers throws.
        Tracer.startTask()
        try {
            val c = this.target as RequestHolder
            val holder = c.descriptor
            val p = holder.fullName
            var path = "/$p"
            // Only a non-null query marks queryAttached and adds "?" plus its encoded bytes,
            // giving "/name?encoded"; otherwise the path is "/name".
            if (query != null) {
                c.queryAttached = true
                path = path + "?" + QueryEncoding.DEFAULT.encode(query)
            }
            val state = c.state
            // The headers are written while holding the request state's lock.
            synchronized(state.lock) { RequestHelper.writeHeaders(c.state, sink, path) }
        } finally {
            Tracer.task.close()
        }
    }

    override fun toString(): String {
        when (this.kind) {
            29 -> {
                val sb = java.lang.StringBuilder()
                val h =
                    this.target as Array<String?>

                var i = 0
                // Integer division drops an unpaired last element: an array of 5 prints 2 lines,
                // each written as "name: value" and ending with a newline; an empty array gives
                // "".
                val pairCount = h.size / 2
                while (i < pairCount) {
                    val nameIndex = i * 2
                    val name = h.getOrNull(nameIndex)
                    sb.append(name)
                    sb.append(": ")
                    sb.append(h.getOrNull(nameIndex + 1))
                    sb.append("\n")
                    ++i
                }

                val res = sb.toString()

                return res
            }
            else -> {
                // Every kind other than 29 uses the default Object text.
                val res = super.toString()

                return res
            }

        }
    }

    override fun getPayload(): Any? {
        // Fits the kind-24 inner holder built by the PayloadHolder constructor, whose target is
        // that PayloadHolder.
        return (this.target as PayloadHolder).payload
    }
}
