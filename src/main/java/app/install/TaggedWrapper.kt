/*
 * A single adapter class implements many unrelated callback, launcher and lock interfaces, and
 * each method casts the stored target to the type it needs and delegates to it. Each secondary
 * constructor picks both the target and a numeric kind, so an instance only supports the methods
 * that match the constructor that built it. Calling any other method fails at its cast with a
 * ClassCastException. Among the methods, only toString reads kind itself.
 */
package app.install

import annotations.AnnotationAndConstantLoader

import android.app.ActivityManager
import android.content.Context
import android.graphics.Region
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.fragment.app.b0_2
import androidx.profileinstaller.ProfileInstallReceiver

import appsettings.CrashReportingSettings

import attributes.TypeAttributeTranslators

import bankaccount.BankAccountParams
import bankaccount.CollectBankAccountConfiguration

import binding.BindingProvider

import camera.Quirks

import classdata.ClassDataFinder

import collect.CollectBankAccountLauncher
import collect.LaunchArgs
import collect.ResultCallbackAdapter

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import common.BankAccountResultCallback
import common.KotlinTypeChecker

import app.install.InstallComponent as AppComponent

import convert.ItemConverter

import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionCallable

import deferred.DeferredHolder
import deferred.HeldValue

import sourcemodel.SourceElement
import descriptors.SourceFile

import deserialization.DeserializationComponents
import deserialization.DeserializationConfiguration

import app.reporting.ErrorReporter

import events.EventBus

import factories.Factories

import flexible.FlexibleTypeDeserializer

import fragmentprovider.PackageFragmentProvider

import fragments.PackageFragment

import host.AuthActivityStarterHost

import app.cache.MemoryCache
import imagecache.TextBuffers

import inject.CachedProvider
import inject.Scopes

import items.KeyedListEntry
import items.ItemArray

import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock

import jvmbuiltins.JvmBuiltIns

import kotlin.collections.i0_2

import layout.ChildLayoutParams
import layout.ViewBoundsCallback

import lazystorage.StorageValues

import listeners.EventListener

import lookups.StorageLookup

import convert.ListConverter as Mapper

import app.wiring.AppModule
import module.ModuleProvider

import h90.ModuleDescriptor

import notfound.NotFoundClasses

import org.json.JSONException

import payments.PaymentDefaults

import platform.PlatformDefaults

import profile.DiagnosticsCallback

import registries.ExtensionRegistries

import result.ResultLauncher

import settings.SettingsProvider

import startup.StartupTask

import state.CharState
import state.CharStates

import storage.SimpleLock
import ab0.StorageManager

import tasks.ContinueOnExecutorContinuation

import threeds.TransactionArgs
import threeds.TransactionStarter

import util.BundleUtils
import util.RequestCodes

import app.list2.Validator

/**
 * Shared adapter whose behaviour depends on [kind]; [target] holds the object it works on.
 */
open class TaggedWrapper(target: Any?, kind: Int) : SimpleLock, SuccessContinuation<Any?, Any?>, CollectBankAccountLauncher,
    DiagnosticsCallback, TransactionStarter, Mapper, ViewBoundsCallback, SourceElement, logging.Loggable
 {
companion object{
        /**
         * Process-wide instance that getInstance creates on first use; because it is a public var,
         * assigning it directly changes what later getInstance calls return.
         */
        @JvmField
        var instance: TaggedWrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TaggedWrapper {
            // Only the application context is kept, so the cached instance never holds the
            // caller's context, which could be a short-lived Activity.
            val applicationContext = context.applicationContext
            synchronized(TaggedWrapper::class.java) {
                if (instance == null) {
                    instance = TaggedWrapper(applicationContext,0)
                }
                return instance!!
            }
        }

       @JvmStatic
       fun fromString(text: String?): TaggedWrapper {
            return TaggedWrapper(
                if (text.isNullOrEmpty() || text.length > 1) {
                    CharState.UNINITIALIZED
                } else {
                    CharStates.fromChar(text[0])
                },
                28
            )
        }
}

    // Tag fixed by each constructor, for example 5 for a lock, 11 for bank-account collection, 17
    // for an auth host, 25 for deserialization and 26 for a package fragment.
    @JvmField
    val kind: Int = kind

    // Mutable; every interface method casts it on each call, so reassigning it changes the
    // behaviour of every method.
    @JvmField
    var target: Any? = target

    /** The target as the session update step reads it: the stream the session's updates are published on. */
    @JvmField
    val stream: Any? = target

    // Kind 3 builds a memory cache. Any other kind uses the shared SignInStorage, initializing it
    // and then trying to parse the saved sign-in options of the default account.
    constructor(context: Context, kind: Int) :
            this(
                when (kind) {
                    3 -> {
                        val sharedBuilder = TextBuffers.builder
                        val systemService = context.getSystemService("activity") as ActivityManager
                        // a seventh of the app's memory class (large heap aware), in bytes
                        val maxSize = ((if (context.applicationInfo.flags and 0x100000 != 0)
                            systemService.largeMemoryClass else systemService.memoryClass) * 1048576L / 7L).toInt()
                        // With a memoryClass of 256, maxSize is 256 * 1048576 / 7 = 38347922
                        // bytes. The product is computed as Long so that it cannot overflow Int
                        // before the division.
                        MemoryCache(maxSize, 0)
                    }
                    else -> SignInStorage.getInstance(context).also { aVar ->
                        aVar.initialize()
                        val serializeProvider =
                            aVar.read("defaultGoogleSignInAccount")
                        // Options are looked up only when a default account name is stored,
                        // because the key for the options is built from that name.
                        if (!TextUtils.isEmpty(serializeProvider)) {
                            val string: String? =
                                aVar.read(SignInStorage.keyFor("googleSignInOptions", serializeProvider!!))
                            if (string != null) {
                                try {
                                    // The parsed options are not kept. A JSONException only ends
                                    // the also block, and the storage still becomes the target.
                                    GoogleSignInOptions.g(string)
                                } catch (e: JSONException) {
                                    return@also
                                }
                            }
                        }
                    }
                }, kind
            )

    constructor(validator1: Validator) : this(validator1, 22)

    // Kind 17 is the tag for instances that launchAuth can use.
    constructor(host: AuthActivityStarterHost) : this(host, 17)

    // The target comes from Factories.create(), and the bus gets an EventListener under id 2471
    // that carries both this instance and the bus.
    constructor(events: EventBus) : this(Factories.create(), 21) {
        events.register(2471, EventListener(1, this, events))
    }

    // Kind 8 gets a null target; every other kind gets a fresh, empty Region.
    constructor(kind: Int) : this(
        when (kind) {
            8 -> null
            else -> Region()
        }, kind
    )

    constructor(packageFragment: PackageFragment) : this(packageFragment, 26)

    // The target is whatever activity.z returns for an adapter around callback and an
    // instant-debits contract; sendConfiguration later casts it to ResultLauncher.
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Any?>, callback: BankAccountResultCallback) :
            this(activity.z(ResultCallbackAdapter(callback, 0), FinancialConnectionsSheetForInstantDebitsContract(intentBuilder)), 11)

    // Kind 15 stores the CaptureSessionOnClosedNotCalledQuirk lookup result. Any other kind stores
    // the quirk's a field, or null when AeFpsRangeLegacyQuirk is absent.
    constructor(quirks: Quirks, kind: Int) : this(
        when (kind) {
            15 -> quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> quirks.get(AeFpsRangeLegacyQuirk::class.java)?.a
        }, kind
    )

    constructor(lock: ReentrantLock) : this(lock, 5)

    // The JVM built-ins customizer fills both platform positions when the module's built-ins are
    // JvmBuiltIns and the customizer is non-null. Otherwise noClassParts and allDeclarations are
    // used instead.
    constructor(storageManager: StorageManager, moduleDescriptor: ModuleDescriptor, classDataFinder: ClassDataFinder,
                annotationAndConstantLoader: AnnotationAndConstantLoader, packageFragmentProvider: PackageFragmentProvider,
                notFoundClasses: NotFoundClasses, kotlinTypeChecker: KotlinTypeChecker, typeAttributeTranslators: TypeAttributeTranslators)
            :this(DeserializationComponents(
        storageManager,
        moduleDescriptor,
        classDataFinder,
        annotationAndConstantLoader,
        packageFragmentProvider,
        ErrorReporter.DEFAULT,
        FlexibleTypeDeserializer.DEFAULT,
        i0_2.a,
        notFoundClasses,
        (moduleDescriptor.builtIns as? JvmBuiltIns)?.getCustomizer() ?: PlatformDefaults.noClassParts,
        (moduleDescriptor.builtIns as? JvmBuiltIns)?.getCustomizer() ?: PlatformDefaults.allDeclarations,
        ExtensionRegistries.registry,
        kotlinTypeChecker,
        StorageLookup(storageManager, i0_2.a),
        typeAttributeTranslators.translators,
        DeserializationConfiguration.fallback,
    ),25)

    // Needs a CrashController target. The whole body holds the controller's monitor, so crashes
    // arriving on several threads are handled one at a time.
    fun handleUncaughtException(
        settingsProvider: SettingsProvider?,
        thread: Thread,
        e: Throwable?
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            val str = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            // Level 3 is Log.DEBUG, so the message is only built into a log entry when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null)
            }
            com.bumptech.glide.c_2.q()
            // The timestamp is taken before queueing, so the callable receives the time of the
            // crash rather than the time it eventually runs.
            val now = System.currentTimeMillis()
            val queue = controller.workers.common
            val callable = UncaughtExceptionCallable(controller, now, e, thread, settingsProvider)
            // chain onto the queue's tail so the work runs after everything already queued
            val task = synchronized(queue.lock) {
                // Replacing the tail under the queue's lock gives each submitter a distinct
                // predecessor, so queued work runs strictly in submission order.
                queue.tail = queue.tail.continueWithTask(queue.executor, ContinueOnExecutorContinuation(callable, 10))
                queue.tail
            }
            try {
                // This blocks the crashing thread until the queued work finishes. A timeout or any
                // other exception is only logged and never rethrown, so the method always returns
                // normally.
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    override fun containingFile(): SourceFile {
        return SourceFile.NO_SOURCE_FILE
    }

    // The target is the launcher built by the bank-account constructor, and the configuration and
    // params are forwarded unchanged.
    override fun sendConfiguration(configuration: CollectBankAccountConfiguration, params: BankAccountParams?) {
        (target as ResultLauncher).launch(LaunchArgs(configuration, params))
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // A null AppModule target throws IllegalStateException naming the module class. The slots must
    // be assigned before the bindings, because each binding reads them back through casts.
    fun createComponent(): AppComponent {
        val module = target as AppModule?
        if (module == null) {
            throw IllegalStateException(AppModule::class.java.canonicalName + " must be set")
        }
        val component = AppComponent()
        // Slots zero and two are wrapped by Scopes.cached, while slot one is stored as the bare
        // ModuleProvider.
        component.slotZeroProvider = Scopes.cached(ModuleProvider(module, 0))
        val slotTwo = Scopes.cached(ModuleProvider(module, 2))
        component.slotTwoProvider = slotTwo
        val slotOne = ModuleProvider(module, 1)
        component.slotOneProvider = slotOne
        // All four bindings, built in the order 3, 2, 0, 1, share the same three slot objects; the
        // mode-three binding reads them through locals rather than the component's fields.
        component.modeThreeBinding = Scopes.cached(
            BindingProvider(component.slotZeroProvider as CachedProvider, slotTwo, slotOne, 3)
        )
        component.modeTwoBinding = Scopes.cached(
            BindingProvider(
                component.slotZeroProvider as CachedProvider,
                component.slotTwoProvider as CachedProvider,
                component.slotOneProvider as ModuleProvider,
                2
            )
        )
        component.modeZeroBinding = Scopes.cached(
            BindingProvider(
                component.slotZeroProvider as CachedProvider,
                component.slotTwoProvider as CachedProvider,
                component.slotOneProvider as ModuleProvider,
                0
            )
        )
        component.modeOneBinding = Scopes.cached(
            BindingProvider(
                component.slotZeroProvider as CachedProvider,
                component.slotTwoProvider as CachedProvider,
                component.slotOneProvider as ModuleProvider,
                1
            )
        )
        return component
    }

    override fun onResultCode(
        resultCode: Int,
        stage: Any?
    ) {
        // Codes without a name, such as 9 or 0, map to an empty string, which is still logged.
        val resultCodeString = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with stage cast to Throwable, so stage must be a
        // Throwable or null for them. For example, code 7 logs RESULT_IO_EXCEPTION through Log.e.
        // Every other code is logged at debug level, and in all cases the code is then passed on
        // to the receiver.
        if (resultCode != 6 &&
            resultCode != 7 &&
            resultCode != 8
        ) {
            Log.d("ProfileInstaller", resultCodeString)
        } else {
            Log.e("ProfileInstaller", resultCodeString, stage as Throwable?)
        }

        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    // Subtracts the child's topMargin from the value that P returns; the child's layoutParams must
    // be ChildLayoutParams.
    override fun getTopWithMargin(child: View): Int {
        val layoutParams = child.layoutParams as ChildLayoutParams
        return androidx.recyclerview.widget.a_2.P(child) - layoutParams.topMargin
    }

    fun dispatchPending() {
        (target as b0_2).f.Q()
    }

    // The value is stored before notifying, so listeners that read holder.value in onReady see it.
    // Clearing afterwards means each listener is called only once.
    fun deliver(value: HeldValue?) {
        val holder = target as DeferredHolder
        holder.value = value
        val iterator = holder.listeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onReady()
        }
        holder.listeners.clear()
        holder.pending = null
    }

    override fun getTopPadding(): Int = (target as androidx.recyclerview.widget.a_2).paddingTop

    // A null list gives an empty result. For an ItemArray with three values, get(0) to get(2) are
    // copied in order and each entry is then converted.
    override fun convertList(list: Any?): Any? {
        val aVMap = list as ItemArray?
        val tempList = ArrayList<Any?>()
        aVMap?.let {
            var i = 0
            // Any Throwable raised while copying is rethrown wrapped in IllegalArgumentException.
            // A failed KeyedListEntry cast during conversion is not wrapped.
            try {
                while (i < aVMap.values.size) {
                    tempList.add(aVMap.get(i))
                    i++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        val result = ArrayList<Any?>()
        for (item in tempList) {
            result.add(
                (target as ItemConverter).convert(item as KeyedListEntry)
            )
        }
        return result
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    // Holds this object's monitor and the storage lock together. The lock is released in finally
    // even if the edit throws, and apply() writes to disk asynchronously.
    @Synchronized
    fun clearPreferences() {
        val storage = target as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    // The args travel in the bundle under "extra_args", and the request code is derived from
    // args.requestKey.
    override fun launchAuth(value: Any?) {
        val args = value as TransactionArgs
        val host = target as AuthActivityStarterHost
        val bundle = BundleUtils.bundleOf(Pair("extra_args", args))
        val defaults = PaymentDefaults.defaults
        host.startForResult(Stripe3ds2TransactionActivity::class.java, bundle, RequestCodes.from(args.requestKey))
    }

    // Null settings only log a warning, and cached reports are not sent. Otherwise reports are
    // prepared before they are sent on the common worker, then reportActionProvided is completed.
    // Both paths return an already-completed task with a null result.
    override fun then(callback: Any?): Task<Any?> {
        val settingsAppResponse = callback as CrashReportingSettings?
        val startup = target as StartupTask
        if (settingsAppResponse == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = startup.controller as CrashController
        CrashController.prepareReports(controller)
        controller.reports.send(null, controller.workers.common)
        controller.reportActionProvided.trySetResult(null)
        return Tasks.forResult(null)
    }

    // Kind 26 prints the fragment followed by the keys of its lazily held class map; reading that
    // delegate may compute the map. Every other kind uses the default text.
    override fun toString(): String {
        return when (kind) {
            26 -> {
                val packageFragment = target as PackageFragment
                "${packageFragment}: ${(StorageValues.getValue(packageFragment.lazyClassMap, PackageFragment.delegatedProperties[0]) as Map<*, *>).keys}"
            }
            else -> super.toString()
        }
    }

    // Returns v0 minus the bottom padding of the target.
    override fun getVerticalOverflow(): Int {
        val recyclerView = target as androidx.recyclerview.widget.a_2
        return recyclerView.v0 - recyclerView.paddingBottom
    }

    override fun unlock() = (target as ReentrantLock).unlock()

    override fun getChildAt(index: Int): View = (target as androidx.recyclerview.widget.a_2).F(index)

    // Mirrors getTopWithMargin: the child's bottomMargin is added to the value that J returns.
    override fun getBottomWithMargin(child: View): Int {
        val layoutParams = child.layoutParams as ChildLayoutParams
        return androidx.recyclerview.widget.a_2.J(child) + layoutParams.bottomMargin
    }
}
