/*
 * Wraps one delegate object and, according to the integer kind stored beside it, acts as many
 * unrelated callbacks: a task continuation, a builder of binder calls, a function for zip and
 * combine streams, menu and hover callbacks, an app initialization step, and more. Each method
 * casts delegate to the type it expects, so a method only works on an instance built with the
 * matching delegate; any other pairing fails with ClassCastException. The secondary constructors
 * build or receive the delegate and fix kind (3, 6, 25, 26, 27, or the given value). Of the
 * methods, only accept and apply branch on kind. When the delegate is an EtaSubscription, holder
 * is built once at construction, and the init block keeps current updated from the subscription's
 * stream.
 */
package analytics

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.api.VehicleClass
import autocomplete.ChallengeConfig
import binding.LoaderResult
import binding.LoaderService
import binding.LoaderServiceProxy
import binding.LoggerCreator
import binding.LoggerCreatorProxy
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import combiners.PairCombiner
import combining.ArrayFunction
import maps.MapFactory
import app.tasks.MultiHolder
import evaluation.CustomEvaluator
import execution.ExecuteRequest
import extensions.ExtensionProvider
import feeds.FeedSource
import app.flow2.InitializeAppStep
import gmsbase.PackageInspector
import parcels.ParcelWriter
import groups.Section
import hooks.StreamHooks
import inference.ModuleDependency
import java.io.IOException
import java.io.StringWriter
import java.util.EnumMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList
import json.EncoderOptions
import json.ObjectWriter
import kotlin.coroutines.CoroutineContext
import latest.CombineSource
import listeners.ListenerRegistry
import listeners.RegistryListener
import app.list2.HeaderListDelegate
import loading.LoaderConfig
import loading.LoaderRequest
import loading.LoggerBinding
import loading.PlayModuleLoader
import functions.Mapper
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.NestedMenuInfo
import menu.NestedMenuPopup
import modules.LoadedModule
import operators.MappedStream
import payments.ReadyToPayRequest
import recaptcha.ExecuteCallback
import app.dispatch12.RecaptchaClient
import recaptcha.RecaptchaServiceStub
import app.reporting.ErrorReporter
import app.payload.RequestPayload
import requests.UserParams
import results.TaskResults
import runnables.SubMenuOpener
import selectors.Selector
import sources.FallbackSource
import startup.InitState
import reactive.EventStream
import streams.SecondarySource
import subjects.ValueSubject
import tracking.LocationCallbackBridge
import viewcompat.ViewControllerApi30
import viewsupport.ViewControllerBase
import parcels.ParcelHelper
import wallet.ReadyCallback
import wallet.WalletServiceClient
import wallet.WalletServiceStub
import widget.HoverListener
import widget.MenuItemClickHandler
import windowing.ToolbarWindowCallback
import wrapping.ObjectHandle
import zipping.ZipSource
import zoom.ZoomController

/**
 * delegate is mutable and may be null, while kind is fixed. Property initializers and the init
 * block run in declaration order, so holder and current exist before the subscription in init can
 * deliver a value.
 */
class DelegatingAdapter(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) : ReferralCardCreator, SuccessContinuation<Any?, Any?>, Mapper, l, CustomEvaluator,
    p_2,
    HoverListener,
    FallbackSource,
    MenuCallback, MenuItemClickHandler {

    /**
     * As the card form's session config (kind 22, over the ETA subscription): the session whose
     * config names the environment the app talks to, as the subscription last heard it.
     */
    @JvmField
    val holder: Any? = (delegate as? app.async.EtaSubscription)?.let {
        // Built only when delegate is an EtaSubscription, and null otherwise. A missing config
        // passes a null environment into ConnectionConfig instead of throwing.
        app.payment.card.CardSessionHolder(app.payment.card.CardSessionHolder.Session(api.ConnectionConfig(it.holder.config?.environment)))
    }

    /**
     * As the card profile (kind 22, over the ETA subscription): the profile whose settings (its card
     * requirement) the account stream last gave.
     */
    @JvmField
    var current: Any? = null

    /**
     * Every CardRequirementSettings value from the subscription's source replaces current with a
     * new ProfileHolder. Values of any other type are ignored.
     */
    init {
        (delegate as? app.async.EtaSubscription)?.holder?.source?.subscribe { value ->
            if (value is app.api.CardRequirementSettings) {
                // current stays null until the first settings value arrives, so readers must
                // handle null.
                current = app.profile.ProfileHolder(value)
            }
        }
    }

    /**
     * The delegate under the name the screens read it by: as the order screen's config and the
     * main screen's account state (kind 22), the ETA subscription, which is also where the feature
     * switches come from.
     */
    @JvmField
    val source: Any? = delegate

    /**
     * As the account state (over the ETA subscription): the ride results that the account stream
     * gives (optional, as the main screen reads them); its other values (the account's config) are
     * the subscription's, not these.
     */
    fun updates(): reactive.Observable<Any?> =
        reactive.Observable.wrap(reactive.Observable.wrap<Any?>((delegate as app.async.EtaSubscription).holder.source).rx().ofType(java.util.Optional::class.java))

    /**
     * The config becomes the delegate with kind 3, which is the shape that then() casts to
     * LoaderConfig.
     */
    constructor(config: LoaderConfig, dependency: ModuleDependency) : this(config, 3)

    /**
     * kind 25 with a ChallengeConfig delegate is the shape that buildRequestParams expects.
     */
    constructor(context: Context) : this(ChallengeConfig(context, 18), 25)

    constructor(kind: Int) : this(
        when (kind) {
            // ServiceLoader.load is lazy, so providers are found only when the loader is iterated.
            14 ->
                ServiceLoader.load(ExtensionProvider::class.java)
            18 ->
                MultiHolder(1000, 12)
            // An empty EnumMap keyed by VehicleClass. Any kind other than 14, 18 or 19 gets a null
            // delegate.
            19 ->
                EnumMap<VehicleClass, Any>(VehicleClass::class.java)
            else -> null
        }, kind
    )

    constructor(workContext: CoroutineContext) : this(workContext, 6)

    /**
     * Chooses the controller by API level; both use kind 27. Only the API 30+ controller gets
     * hostView set explicitly.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30(view, 20).also { it.hostView = view }
        } else {
            ViewControllerBase(view, 20)
        }, 27
    )

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
        GestureDetector(context, listener, null), 26
    )

    /**
     * Runs the same path as startInitialization, so the delegate must be an InitializeAppStep.
     */
    override fun execute() {
        startInitialization()
    }

    /**
     * kind 11 sends a wallet readiness query. Every other kind, including kinds never meant for
     * this method, takes the reCAPTCHA branch.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind) {
            11 -> {
                val walletClient = client as WalletServiceClient
                val source = completion as TaskCompletionSource<*>
                val request = delegate as ReadyToPayRequest
                // The callback owns the completion source, so the task completes only when the
                // remote answers or the catch below completes it.
                val callback = ReadyCallback(0, source)
                try {
                    val service = walletClient.getService() as WalletServiceStub
                    val extras = walletClient.getServiceExtras()
                    // Parcel layout is the interface token, then request, extras and the callback
                    // binder. This order has to match what the remote side reads.
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                    ParcelHelper.writeParcelable(parcel, request)
                    ParcelHelper.writeParcelable(parcel, extras)
                    parcel.writeStrongBinder(callback)
                    try {
                        // One-way, so no reply parcel is passed. The outcome
                        // arrives only through the callback, and the parcel is recycled even if
                        // transact throws.
                        service.remote.transact(14, parcel, null, IBinder.FLAG_ONEWAY)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // Only RemoteException is caught here; other exceptions reach the caller.
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
                    // Fails the task locally with Status.i and false, so the caller's task does
                    // not stay pending after a failed call.
                    TaskResults.completeWith(Status.i, false, callback.completion)
                }
            }
            else -> {
                val recaptchaClient = client as RecaptchaClient
                val source = completion as TaskCompletionSource<*>
                val request = delegate as ExecuteRequest
                val callback = ExecuteCallback(0, source)
                val service = recaptchaClient.getService() as RecaptchaServiceStub
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                parcel.writeStrongBinder(callback)
                // The 1 before the request is the usual AIDL marker meaning a non-null parcelable
                // follows.
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                // Nothing is caught here, unlike the wallet branch, so anything sendOneWay throws
                // reaches the caller.
                service.sendOneWay(parcel, 2)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        // The single value is wrapped in a one-element array. For example, value 5 becomes
        // zipper.apply([5]) under kind 7, and combiner.apply([5]) under every other kind.
        return when (kind) {
            7 -> {
                val result = ((delegate as ZipSource).zipper as Mapper).apply(arrayOf<Any?>(value))
                // Only the zip path rejects a null result, throwing NullPointerException with this
                // message; the combine path returns whatever the combiner gives.
                Objects.requireNonNull(result, "The zipper returned a null value")
                result!!
            }
            else -> ((delegate as CombineSource).combiner as ArrayFunction).apply(arrayOf<Any?>(value))
        }
    }

    /** A container script's call of a custom function (as evaluateCustom). */
    override fun evaluate(name: String, args: HashMap<String, Any>): Any? = evaluateCustom(name, args)

    override fun evaluateCustom(functionName: String, typedValues: HashMap<*, *>): Any? {
        try {
            // The evaluator is reached through the delegate's ContainerRuntime on every call, so a
            // replaced evaluator takes effect immediately.
            return (delegate as ContainerRuntime).customEvaluator.evaluate(functionName, typedValues)
        } catch (e: RemoteException) {
            TagManagerSupport.warn("Error calling customEvaluator proxy:" + e.message)
        }

        // A RemoteException is only logged, and null is returned.
        return null
    }

    /**
     * Add a [RegistryListener] listener
     *
     * @param listener the listener
     */
    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: RegistryListener) {
        ((delegate as ListenerRegistry).listeners as MutableCollection<Any?>).add(listener)
    }

    /**
     * Treats the delegate as LocationAvailability and the argument as the bridge whose owner's
     * logger receives the message.
     */
    override fun d(listener: Any?) {
        val bridge = listener as LocationCallbackBridge
        val b = delegate as LocationAvailability
        // Below 1000 the method returns silently; at 1000 or more it logs that location is
        // unavailable.
        if (b.d < 1000) {
            return
        }
        bridge.owner.logger.log("FusedLocationProviderClient onLocationAvailability:  location unavailable")
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (delegate as NestedMenuPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns false when the menu view's K0 is unset. Otherwise that K0 must be a
     * DelegatingAdapter wrapping a Toolbar.
     */
    override fun dispatchItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        (delegate as ActionMenuView).K0?.let {
            val toolbar = (it as DelegatingAdapter).delegate as Toolbar
            // Entries in the toolbar's list are checked in order, and the first whose check passes
            // consumes the selection before the window callback sees it.
            for (menuProvider in toolbar.Q0.b as CopyOnWriteArrayList<*>) {
                if ((menuProvider as androidx.fragment.app.l0_2).a.p()) {
                    return true
                }
            }
            // Without a window callback the result is false, meaning the item was not handled.
            val didHaveListener = toolbar.S0?.let { callback ->
                (callback as ToolbarWindowCallback).actionBar.windowCallback.onMenuItemSelected(0, item)
            } ?: false
            return didHaveListener
        }
        return false
    }

    override fun g() {
    }

    /**
     * Always null, so no auxiliary source is offered.
     */
    override fun auxiliary(): SecondarySource? {
        return null
    }

    /**
     * Always null, so no fallback source is offered either.
     */
    override fun fallback(): SecondarySource? {
        return null
    }

    override fun startInitialization() {
        val initializer = (delegate as InitializeAppStep).initializer
        // State and timer are set before the check, so even the already-initialized path passes
        // through InitializingApp with the timer running.
        initializer.setState(InitState.InitializingApp)
        initializer.timer.start()
        if (initializer.isInitialized()) {
            initializer.onAlreadyInitialized()
            return
        }
        // Reached only when the initializer reports it is not yet initialized.
        initializer.initializeApp()
    }

    override fun forwardMenuChange(menu: MenuModel) {
        (delegate as ActionMenuView).F0?.forwardMenuChange(menu)
    }

    fun withNegatedOffset(offset: offsets.OffsetValue?): offsets.OffsetValue? {
        // A FixedOffset is returned unchanged.
        if (offset is offsets.FixedOffset) {
            return offset
        }
        // Any other offset, including null, is wrapped with the negated delegate value. For
        // example, a delegate value of 30 gives ShiftedOffset(-30, offset).
        return offsets.ShiftedOffset(-(delegate as offsets.OffsetSource).value(), offset)
    }

    /**
     * Build the request params
     *
     * @param userParams the user provided params
     *
     * @return the request params
     */
    fun buildRequestParams(userParams: UserParams?): RequestPayload {
        val factory = delegate as ChallengeConfig
        // Each config entry is a one-entry map keyed "v"; the values come from the default locale
        // and the factory's fields.
        val configParams = mapOf(
            "c" to MapFactory.singleEntry("v", Locale.getDefault().toString()),
            "d" to MapFactory.singleEntry("v", factory.screenInfo as String?),
            "f" to MapFactory.singleEntry("v", factory.displayInfo as String?),
            "g" to MapFactory.singleEntry("v", factory.timeZone as String?)
        )
        // A null userParams gives empty strings for "d" and "e" instead of omitting the keys.
        val deviceParams = mapOf(
            "d" to (userParams?.deviceId ?: ""),
            "e" to (userParams?.sessionId ?: ""),
            "k" to factory.appPackage as String?,
            "o" to Build.VERSION.RELEASE,
            "p" to Build.VERSION.SDK_INT,
            "q" to Build.MANUFACTURER,
            "r" to Build.BRAND,
            "s" to Build.MODEL,
            "t" to Build.TAGS
        )
        // "l" is added only when appVersion is non-null; otherwise the map is empty.
        val versionParams = (factory.appVersion as String?)?.let {
            MapFactory.singleEntry("l", it)
        } ?: emptyMap()

        // A null userParams also gives an empty request id. "b" merges the device and version
        // maps; their keys never overlap, so nothing is overwritten.
        return RequestPayload(
            userParams?.requestId ?: "",
            mapOf(
                "v2" to 1,
                "tag" to "21.29.2",
                "src" to "android-sdk",
                "a" to configParams,
                "b" to deviceParams + versionParams
            )
        )
    }

    /**
     * Serializes an object into a json string, using the current options.
     *
     * @param object the object to serialize
     *
     * @return a json string
     */
    fun serializeToString(`object`: Any?): String {
        val sw = StringWriter()
        try {
            val options = delegate as EncoderOptions
            // The writer takes every encoder setting from the EncoderOptions delegate, so changes
            // to those options affect later calls.
            val writer = ObjectWriter(
                sw,
                options.objectEncoders,
                options.valueEncoders,
                options.fallbackEncoder,
                options.ignoreNullValues
            )
            writer.write(`object`)
            writer.finish()
            // The flush has to come before sw is read, or output still held by the writer could be
            // missing from the string.
            writer.jsonWriter.flush()
        } catch (e: IOException) {
            //shouldn't ever occur, we're not writing to an IO device.
        }

        // If an IOException did occur, whatever text was written before it is returned.
        return sw.toString()
    }

    override fun scheduleItemUpdate(menu: MenuModel, parentItemData: MenuEntry) {
        val popup = delegate as NestedMenuPopup
        val handler = popup.handler
        // The null token clears every pending open, so only the most recent hover can schedule a
        // submenu.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus as ArrayList<*>
        // The menu is matched by identity, not equality.
        val menuIndex = menus.indexOfFirst {
            menu === (it as NestedMenuInfo).menu
        }

        // A menu that is not currently showing schedules nothing.
        if (menuIndex == -1) {
            return
        }

        val nextIndex = menuIndex + 1
        // The next showing menu, or null when this menu is last. For example, with 2 menus and the
        // match at index 1, nextIndex is 2, so nextItem is null.
        val nextItem = if (nextIndex < menus.size) menus[nextIndex] as NestedMenuInfo else null

        // The menu is posted as the token, which lets onItemHoverExit cancel this open by menu if
        // the pointer leaves within the 200 ms delay.
        handler.postAtTime(
            SubMenuOpener(
                this,
                nextItem,
                parentItemData,
                menu,
                12,
                false,
            ),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Finishes the same InitializeAppStep that startInitialization began.
     */
    override fun release() {
        (delegate as InitializeAppStep).complete()
    }

    fun zipTasks(): EventStream<*> {
        val store = (delegate as FeedSource).store
        val firstSubject = store.attachment as ValueSubject<*>
        // Each side maps a value subject through its own Selector (4 and 5), and PairCombiner(26)
        // pairs the latest values of both.
        val first = StreamHooks.wrap(MappedStream(firstSubject, Selector(4), 3))
        val secondSubject = store.attachment as ValueSubject<*>
        return EventStream.combine(
            first,
            StreamHooks.wrap(MappedStream(secondSubject, Selector(5), 3)),
            PairCombiner(26)
        )
    }

    fun getChildCount(i: Int): Int {
        // An out-of-range index or a wrong element type is reported and counted as 0. For example,
        // i = 3 with 2 sections is reported, and the method returns 0.
        val headerHolder = (delegate as HeaderListDelegate).headerHolder
        return try {
            ((headerHolder.sections as ArrayList<*>)[i] as Section).items.size
        } catch (e2: Exception) {
            (headerHolder.attachment as ErrorReporter).report(e2)
            0
        }
    }

    fun zoomMatrix(sf: Float, fx: Float, fy: Float) {
        val controller = delegate as ZoomController
        // Zooming in is allowed only below maxScale, while zooming out (sf < 1) is always allowed.
        // With scale 3.0 and max 3.0, sf 1.2 is skipped but sf 0.8 is applied.
        if (controller.currentScale() < controller.maxScale || sf < 1.0f) {
            controller.scaleMatrix.postScale(sf, sf, fx, fy)
            controller.applyMatrix()
        }
    }

    /**
     * Removes a [RegistryListener] listener.
     *
     * @param listener the listener instance
     */
    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: RegistryListener) {
        ((delegate as ListenerRegistry).listeners as MutableCollection<Any?>).remove(listener)
    }

    /**
     * Builds a LoaderRequest from the app's package and version, loads the module, picks a call
     * shape by module version, and returns an already-completed task holding the loaded object.
     */
    override fun then(result: Any?): Task<Any?> {
        val config = delegate as LoaderConfig
        val context = config.context
        val packageName = context.packageName
        var info: PackageInfo? = null
        try {
            info = PackageInspector.of(context).packageInfo(128, packageName)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // A package that is not found leaves info null, so versionName is null instead of an
        // error.
        val versionName = info?.versionName
        val runtimeType = config.runtimeType
        // runtimeType 0 sends no code. Values 1 to 9 map to one less; the rest follow the table,
        // so 10 becomes 15 and 15 becomes 9. Values outside 0 to 25 throw NullPointerException.
        val typeCode: Int? = if (runtimeType == 0) {
            null
        } else {
            when (runtimeType) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 15
                11 -> 14
                12 -> 16
                13 -> 18
                14 -> 22
                15 -> 9
                16 -> 10
                17 -> 11
                18 -> 12
                19 -> 13
                20 -> 17
                21 -> 19
                22 -> 20
                23 -> 21
                24 -> 23
                25 -> 24
                else -> throw NullPointerException()
            }
        }
        val request: Parcelable = LoaderRequest(packageName, versionName, typeCode)
        val minVersion = PlayModuleLoader.minVersion
        val module = PlayModuleLoader.load(context, minVersion)
        val binder = (module.payload as LoadedModule)
            .instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl")
        val service: LoaderService? = if (binder == null) {
            null
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process;
            // otherwise calls go through a proxy.
            val local = binder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader")
            if (local is LoaderService) {
                local
            } else {
                LoaderServiceProxy(binder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 9)
            }
        }
        val moduleVersion = module.intValue
        val loaded: Any?
        // The loader call and its arguments depend on the installed module version
        if (moduleVersion < 221902000) {
            // There are three bands: 221902000 and above use code 4 with a framed request;
            // 214812000 up to that use code 3 and get a binder back; below 214812000 use code 2
            // plus a second logger-creator call. For example, 220000000 falls in the middle band.
            if (moduleVersion >= 214812000L) {
                val handle = ObjectHandle(context)
                val proxy: x_2 = service as LoaderServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                parcel.writeStrongBinder(handle)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = proxy.e0(parcel, 3)
                val remote = ObjectHandle.asInterface(reply.readStrongBinder())
                reply.recycle()
                // The returned binder is converted back to a local object through ObjectHandle.
                loaded = ObjectHandle.unwrap(remote)
            } else {
                val handle = ObjectHandle(context)
                val proxy: x_2 = service as LoaderServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                parcel.writeStrongBinder(handle)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = proxy.e0(parcel, 2)
                // The long is read before the reply is recycled, because the parcel's data cannot
                // be read after recycling.
                val readLong = reply.readLong()
                reply.recycle()
                // The module is loaded a second time for the logger creator, with the same minimum
                // version.
                val loggerBinder = (PlayModuleLoader.load(context, minVersion).payload as LoadedModule)
                    .instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator")
                val creator: LoggerCreator? = if (loggerBinder == null) {
                    null
                } else {
                    val local = loggerBinder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator")
                    if (local is LoggerCreator) {
                        local
                    } else {
                        LoggerCreatorProxy(loggerBinder, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 9)
                    }
                }
                val loggerHandle = ObjectHandle(context)
                val loggerProxy: x_2 = creator as LoggerCreatorProxy
                val loggerParcel = Parcel.obtain()
                loggerParcel.writeInterfaceToken(loggerProxy.c)
                loggerParcel.writeStrongBinder(loggerHandle)
                loggerParcel.writeInt(1)
                request.writeToParcel(loggerParcel, 0)
                val loggerReply = loggerProxy.e0(loggerParcel, 3)
                val remote = ObjectHandle.asInterface(loggerReply.readStrongBinder())
                loggerReply.recycle()
                val logger = ObjectHandle.unwrap(remote)
                // The old call shape returns two pieces, so LoggerBinding pairs the long from code
                // 2 with the logger.
                loaded = LoggerBinding(readLong, logger)
            }
        } else {
            val handle = ObjectHandle(context)
            val proxy: x_2 = service as LoaderServiceProxy
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(proxy.c)
            parcel.writeStrongBinder(handle)
            parcel.writeInt(1)
            // The request is written as field 1 of an object begun here; fields 2 and 3 are each a
            // header followed by int 0, and finishObject closes the object opened at header.
            val header = ParcelWriter.beginObject(parcel, 20293)
            ParcelWriter.writeParcelable(parcel, 1, request, 0)
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(0)
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(0)
            ParcelWriter.finishObject(parcel, header)
            val reply = proxy.e0(parcel, 4)
            val remote = ObjectHandle.asInterface(reply.readStrongBinder())
            reply.recycle()
            loaded = ObjectHandle.unwrap(remote)
        }
        // The task completes synchronously, so any continuation chained on it runs with
        // LoaderResult right away.
        return Tasks.forResult<Any?>(LoaderResult(loaded))
    }

    companion object {
        /**
         * A single process-wide slot that stays null until some caller assigns it.
         */
        @JvmField
        var shared: DelegatingAdapter? = null
    }
}
