/*
 * Runs one of many unrelated small jobs, chosen by an integer kind, on whatever thread executes
 * this Runnable. The kind picks a branch in run(), and that branch casts the two untyped payloads
 * to the types it needs before acting. The jobs include UI updates, GL surface setup, credential
 * refresh, event queueing and reactive request chains. A branch shares no state with any other
 * branch; all state lives in the objects passed in as first and second.
 */
package app.dispatch9

import util.Strings

import analytics.DelegatingAdapter
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.BottomBarAnimator
import appevents.AccessTokenAppIdPair
import appevents.AppEvent
import app.events2.DatabaseTransactions
import appevents.EventCollection
import appevents.AppEventQueue as EventLogger
import appevents.FlushReason
import appevents.InternalLogger
import auth.Credentials
import auth.TokenRefreshRequest
import auth.PendingRequests
import auth.RequestCallback
import auth.TokenRequestResult
import auth.AccessTokenRefresher
import app.bottombar.BottomBarCallbackTwo
import bottombar.VisibilityRelay
import bus.MessageBus
import app.dispatch10.PositionCallback as Callback
import androidx.camera.core.SurfaceRequest as Operations
import camera.ProviderWrapper
import challenge.ChallengeHost
import checkout.CheckoutAction
import checkout.RequestStepHandler
import app.dispatch9.RequestResultMapper as ResultMapper
import com.lanviren.taxi.android.presentation.StateActivity
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import app.connect.ConnectionEventDispatcher
import app.checkout3.ResultConsumer
import list.items.ContentListItem
import app.controllers.ChildController
import crash.CrashHandler
import defaults.StreamDefaults
import direction.SwipeDirection
import tasks.TaskDispatcher
import app.events.TripListEvent
import app.events.WalletScreenEvent
import app.events.TripListAction
import app.events.WalletScreenAction
import focus.FocusHelper
import functions.LoggingFunction
import gl.EglHelper
import guard.ResourceGuard
import handling.ScreenRequestHandler
import holder.TaskHolder
import app.recycler.ListRowHolder
import hooks.RxHooks
import app.form.ImageViewWidget
import items.ChildItem
import java.util.Date
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import labels.LabelPosition
import maybes.SingleToMaybe
import app.reactive.maybe.MaybeOperator
import media.surface.SurfaceReleaser
import overlay.BottomBarInsert
import app.util4.KeyValuePair
import presenter.PresenterFunction
import presenter.RequestPresenter
import priority.QueuePriority
import app.referral.ReferralFlow
import requests.Request
import scheduling.ChallengeRequest
import scheduling.EventTransportRuntime
import sdk.FlushMode
import singles.SingleFlatMapping
import chains.ResumeOperator as SingleHandling
import singles.SingleMapping
import sizing.ImageSizeMap
import sn.com.senexpat.dakar.passager.R
import strictmode.StrictModeViolation
import subjects.ChangeListener
import surface.SurfaceFrameCallback
import surface.SurfaceProvider
import surface.SurfaceSession
import app.tasks2.AndroidSwipeList
import tasks.TaskRequest
import tasks.TaskWrapper
import texture.TextureFrameCallback
import texture.TextureSession
import app.view.binding.LazyViewsBase
import app.wallet.WalletCardItem as CardItem

/**
 * The kind is fixed at construction and selects the branch of run(). first and second are cast
 * only when run() executes, so a payload of the wrong type fails there with a ClassCastException,
 * not when the object is created.
 */
class MultiTaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    /**
     * Takes the string payload before the kind, then passes the values on in the primary order;
     * this keeps call sites that pass a String first from mixing up the argument order.
     */
    constructor(first: String, kind: Int, second: Any?) : this(kind, first, second)

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 logs the event name and button text with an empty float array.
                val queriedEvent = first as String
                val buttonText = second as String
                val tracked = ClickTracking.trackedViews
                Strings.logEvent(queriedEvent, buttonText, FloatArray(0))
            }
            1 -> {
                val host = first as ChallengeHost
                val latch = second as CountDownLatch

                try {
                    // The request is raised to the highest queue priority before upload. Any
                    // Exception from the cast or the upload is swallowed so that execution still
                    // reaches the latch.
                    val request = (host.config.request as ChallengeRequest).withPriority(QueuePriority.HIGHEST)
                    EventTransportRuntime.getInstance().uploader.upload(
                        request,
                        1,
                    )
                } catch (_: Exception) {
                }
                // Counting down after the try block releases a thread waiting on the latch whether
                // the upload succeeded or threw an Exception.
                latch.countDown()
            }
            2 -> {
                val guard = first as ResourceGuard
                val block = second as Runnable

                // The finally clause releases the guard even if the block throws, so an exception
                // cannot leave the resource held.
                try { block.run() } finally { guard.release() }
            }
            3 -> {
                val producer = first as ConnectionEventDispatcher
                val function = second as Consumer<Any?>
                // Hands the dispatcher's current listener to the consumer as it is at run time; it
                // may be null.
                function.accept(producer.listener)
            }
            4 -> {
                val activity = first as StateActivity
                val value = second
                // Kinds 4 and 5 only forward the payload: one stores the value in the activity's
                // state holder, the other appends the item to the controller's children.
                activity.state.setValue(value)
            }
            5 -> {
                val controller = first as ChildController
                val item = second as ChildItem
                controller.children.add(item)
            }
            6 -> {
                val callbackOwner = first as BottomBarCallbackTwo
                val labelPosition = second as LabelPosition
                val text = labelPosition.label
                val position: Int = labelPosition.position
                val controller = callbackOwner.controller
                // A null label hides the bar host. Any other label builds and animates in a new
                // progress bar that carries that text.
                if (text == null) {
                    controller.barHost.hide()
                } else {
                    val callback = Callback(callbackOwner, position, 4)
                    val coordinator = controller.coordinator
                    // Inflating with attachToRoot set to false uses the coordinator only for
                    // layout params; the view is not added here, so placing it is left to the
                    // insert and the animator.
                    val view = LayoutInflater.from(coordinator.context)
                        .inflate(R.layout.progress_bottom_bar_layout, coordinator, false)
                    val layout = view as ProgressBottomBarLayout
                    layout.setText(text)
                    val insert = BottomBarInsert(coordinator, layout, true)
                    val sosButton = coordinator.findViewById<View>(R.id.sos_button)
                    // When the SOS button has coordinator layout params, the insert is bound to
                    // those params. Otherwise it gets fresh MATCH_PARENT params and a new
                    // FrameLayout with a generated id.
                    if (sosButton != null && sosButton.layoutParams is CoordinatorLayout.LayoutParams) {
                        insert.bind(sosButton.layoutParams as CoordinatorLayout.LayoutParams, null)
                    } else {
                        val container = FrameLayout(coordinator.context)
                        container.id = View.generateViewId()
                        insert.bind(CoordinatorLayout.LayoutParams(-1, -1), container)
                    }
                    // The two relays wrap the same callback and differ only by their 0 and 1
                    // argument; they are handed to the animator together with the host and the
                    // insert.
                    BottomBarAnimator.show(
                        controller.barHost,
                        insert,
                        null,
                        VisibilityRelay(callback, 0),
                        VisibilityRelay(callback, 1),
                        2,
                    )
                }
            }
            7 -> {
                val tag = first as String
                val violation = second as StrictModeViolation
                // The violation is logged first and then rethrown. The exception therefore
                // propagates out of run() on the executing thread, and any output after the log is
                // lost.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            8 -> {
                val scope = first as LazyViewsBase
                val view = second as View

                val tb = scope.findViewById<View>(R.id.toolbar)
                // A missing toolbar counts as height 0, which gives a bottom margin of 0.
                val tbH = tb?.height ?: 0
                // The bottom margin is half the toolbar height, using integer division; for
                // example, a 113 px toolbar gives 56.
                val extra = tbH / 2

                val lp = view.layoutParams
                val mlp = if (lp is ViewGroup.MarginLayoutParams) lp else null

                // Only views whose params support margins are changed; other params are left
                // alone. requestLayout is needed so the new bottom margin takes effect.
                if (mlp != null) {
                    mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, extra)
                    view.requestLayout()
                }
            }
            9 -> {
                val scope = first as ReferralFlow
                val item = second as ContentListItem

                (scope.cache as ChangeListener<Any?>).onNext(TripListEvent(TripListAction.CALL_TO_DRIVER, item.label))
            }
            10 -> {
                val scope = first as SurfaceSession
                val receiver = second as SurfaceProvider

                // The provider supplies the surface on the session's executor. The releaser
                // carries the session and the provider, with mode 1 here where the texture-session
                // branch uses 2.
                val surface = receiver.getSurface(scope.executor, SurfaceReleaser(1, scope, receiver))

                scope.renderer.registerSurface(surface)
                // Storing the surface under its provider lets later code find the surface
                // registered for that provider.
                scope.outputSurfaces.put(receiver, surface)
            }
            11 -> {
                val scope = first as SurfaceSession
                val drawable = second as Operations
                // The input count is raised before the GL setup. The renderer's GL context is then
                // made current, because creating a SurfaceTexture on the renderer's texture id
                // needs it.
                scope.inputCount += 1
                val resizedSurface = scope.renderer
                EglHelper.makeCurrent(resizedSurface.initialized, true)
                EglHelper.release(resizedSurface.glThread)
                val offscreenTexture = SurfaceTexture(resizedSurface.textureId)
                val size = drawable.resolution
                // The texture's buffer is sized to the resolution the request asks for, so frames
                // arrive at that size.
                offscreenTexture.setDefaultBufferSize(size.width, size.height)
                val offscreenSurface = Surface(offscreenTexture)
                val executor = scope.executor
                // A cancel listener is registered on the same executor before the surface is
                // provided, so a cancelled request is handled by the TaskDispatcher job.
                drawable.addCancelListener(executor, TaskDispatcher(4, scope, drawable))
                drawable.provideSurface(
                    offscreenSurface,
                    executor,
                    SurfaceFrameCallback(scope, drawable, offscreenTexture, offscreenSurface),
                )
                // Frame callbacks go to the session on its handler. They are set after the surface
                // has been provided.
                offscreenTexture.setOnFrameAvailableListener(scope, scope.handler)
            }
            12 -> {
                val requester = first as SurfaceProvider
                val target = second as AtomicReference<*>
                // The consumer is read from the atomic reference when the job runs, so it receives
                // whichever consumer is stored at that moment, with the provider wrapped.
                run { val receiver = requester; (target.get() as ResultConsumer).accept(ProviderWrapper(receiver)) }
            }
            13 -> {
                ((first as DelegatingAdapter).delegate as EnumMap<*, *> as MutableMap<Any?, Any?>)
                    .putAll(second as Map<Any?, Any?>)
            }
            14 -> {
                val scope = first as ReferralFlow
                val item = second as CardItem

                (scope.result as ChangeListener<Any?>).onNext(
                    WalletScreenEvent(WalletScreenAction.TOP_UP_WALLET, KeyValuePair(item.entityId, item.amount)),
                )
            }
            15 -> {
                val drawable = first as TextureSession
                val request = second as Operations
                // Works like the SurfaceSession branch, but picks the thumbnail or the main
                // texture id depending on the request's thumbnail flag.
                drawable.inputCount += 1
                val textureSurface = drawable.renderer
                val isThumb = request.thumbnail
                val size = request.resolution
                EglHelper.makeCurrent(textureSurface.initialized, true)
                EglHelper.release(textureSurface.glThread)
                val texture = SurfaceTexture(if (isThumb) textureSurface.thumbTextureId else textureSurface.mainTextureId)
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                request.provideSurface(surface, drawable.executor, TextureFrameCallback(drawable, texture, surface))
                // The new texture is kept in the thumbnail or the main slot. Only the main texture
                // gets a frame-available listener, so thumbnail frames do not trigger the
                // session's listener.
                if (isThumb) {
                    drawable.thumbTexture = texture
                } else {
                    drawable.mainTexture = texture
                    texture.setOnFrameAvailableListener(drawable, drawable.handler)
                }
            }
            16 -> {
                val session = first as TextureSession
                val receiver = second as SurfaceProvider

                val surface = receiver.getSurface(session.executor, SurfaceReleaser(2, session, receiver))

                session.renderer.registerSurface(surface)
                session.outputSurfaces.put(receiver, surface)
            }
            17 -> {
                val bus = first as MessageBus
                val request = second as TaskRequest

                // Kinds 17 and 18 push to the bus emitter: one delivers the request wrapped with a
                // null second value, the other signals success with the string.
                bus.emitter.deliver(TaskWrapper<Any?, Any?, Any>(request, null))
            }
            18 -> {
                val result = first as String
                val sink = second as MessageBus

                sink.emitter.onSuccess(result)
            }
            19 -> {
                val pending = first as ArrayList<Pair<*, *>>
                val coordinator = second as PendingRequests

                // Callbacks that already have results are notified first, before any queued token
                // refresh is processed.
                for (pair in pending) {
                    (pair.first as RequestCallback).onResult(pair.second as TokenRequestResult)
                }

                // Each queued refresh updates the stored credentials only if every check below
                // passes. Whatever the outcome, its refresher's in-progress flag is cleared.
                for (entry in coordinator.pending as ArrayList<TokenRefreshRequest>) {
                    val followUp = entry.refreshResult
                    val stored = entry.accessToken
                    val granted = entry.permissionsCallSucceeded
                    var permissions: Set<*> = entry.permissions
                    var denied: Set<*> = entry.declinedPermissions
                    var expired: Set<*> = entry.expiredPermissions
                    val lock = entry.refresher.refreshing
                    val requestedToken = followUp.a as String?
                    val interval = followUp.c
                    val rotatedRefresh = followUp.e as Long?
                    val graphDomain = followUp.b as String?

                    // the in-progress flag is cleared on every exit, including failures
                    try {
                        val currentStore = AccessTokenRefresher.store
                        if (currentStore.current().credentials == null) {
                            // A continue inside try still runs the finally clause, so skipped
                            // entries also clear the in-progress flag.
                            continue
                        }
                        val storeUserId = currentStore.current().credentials?.userId
                        if (storeUserId !== stored.userId) {
                            continue
                        }

                        // The entry is skipped when nothing new arrived: the permissions call
                        // failed, no new token came back, and followUp.c is 0.
                        if (!(granted.get() || requestedToken != null || interval != 0)) {
                            continue
                        }

                        var expiresAt = stored.expires
                        // followUp.c is treated as an absolute time in epoch seconds. Otherwise a
                        // non-zero followUp.d is added as seconds from now; for example, d = 3600
                        // gives now plus 3,600,000 ms. If both are 0, the stored expiry is kept.
                        if (followUp.c != 0) {
                            expiresAt = Date(followUp.c * 1000L)
                        } else if (followUp.d != 0) {
                            val now = Date().time
                            expiresAt = Date(followUp.d * 1000L + now)
                        }

                        // If the permissions call did not succeed, all three permission sets fall
                        // back to those of the stored token rather than the values fetched for the
                        // entry.
                        if (!granted.get()) {
                            permissions = stored.permissions
                        }
                        if (!granted.get()) {
                            denied = stored.declinedPermissions
                        }
                        if (!granted.get()) {
                            expired = stored.expiredPermissions
                        }

                        // Each field falls back to the stored value when the refresh gave nothing:
                        // the token, the graph domain, and the data-access expiry, which is
                        // converted from seconds when present. The refresh time is set to now.
                        val updated = Credentials(
                            requestedToken ?: stored.token,
                            stored.applicationId,
                            stored.userId,
                            permissions as Collection<String>,
                            denied as Collection<String>,
                            expired as Collection<String>,
                            stored.source,
                            expiresAt,
                            Date(),
                            if (rotatedRefresh != null) Date(rotatedRefresh * 1000L) else stored.dataAccessExpirationTime,
                            graphDomain ?: stored.graphDomain,
                        )

                        currentStore.current().update(updated, true)
                    } finally {
                        // Clearing the flag here runs on every path out of the try, including
                        // continue and exceptions, so a failure cannot block later refreshes.
                        lock.set(false)
                    }
                }
            }
            20 -> {
                val pending = first as TaskHolder
                val request = second as Runnable

                // Adds the runnable to the holder's task queue instead of running it here.
                pending.tasks.queue.enqueue(request)
            }
            21 -> {
                val widget = first as ImageViewWidget
                val target = second as ImageSizeMap
                val frame = widget.imageView
                // The larger view side sets the target size, so a 300x200 view asks for 300.
                val required = maxOf(frame.height, frame.width)
                // Picks the smallest size at or above the target and falls back to the largest
                // below it. With keys 200 and 640 and a target of 300, 640 is chosen; with a
                // target of 800, 640 is chosen. An empty map makes bestEntry null and the next
                // line throws.
                val bestEntry = target.urlsBySize.ceilingEntry(required) ?: target.urlsBySize.floorEntry(required)

                widget.loadPath(bestEntry.value as String)
            }
            22 -> {
                val pair = first as AccessTokenAppIdPair
                val appEvent = second as AppEvent

                // Both event branches do nothing while the crash handler has flagged the queue
                // class. Any Throwable they raise is logged to it and not propagated.
                if (!CrashHandler.isCrashing(EventLogger::class.java)) {
                    try {
                        val eventQueue = EventLogger.eventQueue
                        // The event is added while holding the queue's lock. If eventQueue.f
                        // returns null for the pair, the event is dropped.
                        synchronized(eventQueue) {
                            val events = eventQueue.f(pair)
                            events?.add(appEvent)
                        }
                        val tag = InternalLogger.tag

                        // An immediate flush happens when eventQueue.e() exceeds 100 and the flush
                        // mode is not 2. Otherwise a single flush is scheduled for 15 seconds
                        // later, and only if none is already pending.
                        if (FlushMode.current() != 2 && EventLogger.eventQueue.e() > 100) {
                            EventLogger.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (EventLogger.scheduledFlush == null) {
                            EventLogger.scheduledFlush = EventLogger.scheduler.schedule(EventLogger.flushTask, 15L, TimeUnit.SECONDS)
                        }
                    } catch (throwable: Throwable) {
                        CrashHandler.logCrash(EventLogger::class.java, throwable)
                    }
                }
            }
            23 -> {
                val pair = first as AccessTokenAppIdPair
                val appEvents = second as EventCollection

                if (!CrashHandler.isCrashing(EventLogger::class.java)) {
                    // Persists the collected events for the pair, with the same crash-handler
                    // guard as kind 22.
                    try { DatabaseTransactions.persist(pair, appEvents) } catch (throwable: Throwable) { CrashHandler.logCrash(EventLogger::class.java, throwable) }
                }
            }
            24 -> { run head@{
                val context = first as Context
                val logger = second as InternalLogger
                val extraParameters = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                // The names are matched to the class list by index, so both arrays must keep the
                // same order and length.
                val kitEventNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var kitsBitmask = 0
                for (index in classNames.indices) {
                    val className = classNames[index]
                    val kitEventName = kitEventNames[index]
                    try {
                        // Each class that loads sets bit index and a parameter of 1 under its
                        // name; missing classes are skipped. For example, if only entries 0 and 2
                        // load, the bitmask is 0b101 = 5.
                        Class.forName(className)
                        extraParameters.putInt(kitEventName, 1)
                        kitsBitmask = kitsBitmask or (1 shl index)
                    } catch (_: ClassNotFoundException) {
                    }
                }

                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE,
                )
                // The event is logged only when the set of loaded classes differs from the one
                // stored last time. A bitmask of 0 equals the default and is never logged.
                if (preferences.getInt("kitsBitmask", 0) == kitsBitmask) {
                    return@head
                }
                // The new bitmask is saved before logging, so the same set is not reported again.
                preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()

                logger.logEvent("fb_sdk_initialize", extraParameters)
            }}
            // Passes the request to the handler with Unit as its argument.
            25 -> { (first as ScreenRequestHandler).handle(second as Request<Unit, Any>, Unit) }
            26 -> {
                val scope = first as AndroidSwipeList
                val onCancel = second as CheckoutAction

                // The touch helper is updated before the cancel action runs.
                scope.updateItemTouchHelper()
                onCancel.run()
            }
            27 -> {
                val adapter = first as AndroidSwipeList
                // The item is looked up at the holder's current binding position and reported as a
                // left swipe, but only if a scroll callback is set.
                val removedPosition = (second as ListRowHolder).bindingPosition()
                adapter.scrollCallback?.accept(adapter.getAdapter().itemAt(removedPosition), SwipeDirection.LEFT)
            }
            28 -> {
                val presenter = second as RequestPresenter
                val value = first as String
                // Builds the chain in this order: repository request, a mapping step, a
                // flat-mapping step, a logging map, a resume step, conversion to a Maybe, and a
                // chained TaskDispatcher step. Each stage is passed through RxHooks.
                val requested = presenter.repository.request(value)
                val mapped = RxHooks.wrapSingle(SingleMapping(requested, RequestStepHandler(presenter, 14), 2))
                val chained = RxHooks.wrapSingle(SingleFlatMapping(mapped, ResultMapper(presenter, 4), 0))
                val logged = RxHooks.wrapSingle(SingleMapping(chained, LoggingFunction(presenter.logger, 28), 1))
                val handled = RxHooks.wrapSingle(SingleHandling(logged, PresenterFunction(18), 0))
                val maybe = RxHooks.wrapMaybe(SingleToMaybe(handled, RequestStepHandler(presenter, 9), 1))
                    .chain(TaskDispatcher(18, presenter, value))
                val action = StreamDefaults.defaultAction
                // Subscribing starts the request. Success goes to the presenter step handler,
                // while errors and completion go to the shared default handlers.
                val subscriptions = arrayOf(
                    RxHooks.wrapMaybe(MaybeOperator(maybe, action, 1)).subscribe(
                        RequestStepHandler(presenter, 10),
                        StreamDefaults.errorConsumer,
                        StreamDefaults.emptyAction,
                    ),
                )
                // The subscription is added to the presenter's disposables so that disposing them
                // ends the request.
                presenter.disposables.addAll(*subscriptions)
            }
            else -> {
                // Every kind not matched above, including negative values, comes here. An EditText
                // is registered with the focus helper and other views are ignored, with the same
                // crash-handler guard as the event branches.
                val view = first as View
                val binding = second as FocusHelper

                if (!CrashHandler.isCrashing(FocusHelper::class.java)) {
                    try {
                        if (view is EditText) {
                            binding.register(view)
                        }
                    } catch (throwable: Throwable) { CrashHandler.logCrash(FocusHelper::class.java, throwable) }
                }
            }
        }
    }
}
