/*
 * Runs one small deferred action on a target object, with the integer kind choosing which action.
 * Each instance holds only the target and the kind, so it can be posted to a handler or executor.
 * run() casts the target to the type that the kind expects and then acts on it. Most kinds are a
 * single call or a few lines: closing and releasing nodes, flushing queues, scrolling, relayout,
 * and starting a card scan. Kind 18 chooses between an order-tracker screen step and a promo load
 * by the target's runtime type. Kind 23 converts a logged app-event request into CAPI events,
 * queues them, and POSTs one batch over HTTP.
 */
package app.flow2

import adapters.CameraCallback
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appevents.EventBatchTask
import appevents.GraphRequestData
import appevents.LoggingBehavior
import auth.TokenTimeoutWatcher
import autherrors.AuthError
import autherrors.AuthErrorCode
import callbacks.ResponseHandler
import camera.CameraAdapterImpl
import capi.AppEventField
import capi.CapiEventType
import capi.CapiGateway
import capi.CapiTransformer
import capi.CustomEventField
import capi.CustomFieldSection
import carousel.CarouselAction
import app.view.binding.ChipListHolder as CarouselHolder
import com.google.android.gms.common.api.internal.r_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import delivery.PendingDelivery
import details.DetailScreen
import effects.EffectNode
import endicons.ClearTextIconDelegate
import endicons.DropdownIconDelegate
import eventqueue.EventQueue
import appevents.FlushReason
import frames.FrameTask
import functions.Actions
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.ScreenLink
import listing.ListingCallback
import listing.ListingController
import listing.ListingPresenter
import logging.LogWriter
import naming.FieldNames
import operators.PeekOperator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import processing.ProcessingHandle
import processing.ProcessingNode
import promo.ErrorForwarder
import promo.PromoLoader
import promo.PromoStep
import app.navigation.OpenedScreenCallback
import promoerrors.PromoErrorHandler
import rendering.LayoutOwner
import app.platform.OwnerView
import safety.CrashGuard
import scantasks.ScanTask
import scanviews.ViewFinderBackground
import scopes.ScopeHolder
import scrolling.SnapScroller
import app.ride.session.SessionHolder
import sheets.ExpandableSheet
import startup.ScanStartup
import operators.MappedStream
import hooks.AssemblyHooks
import support.SessionReporter
import app.timer.ScheduledTask
import viewutil.ViewRects
import app.events.WalletScreenAction as WalletAction
import app.events.WalletScreenEvent as WalletActionEvent
import app.referral.ReferralFlow as WalletScreen

/**
 * Runs one of several small deferred actions on [target], chosen by [kind].
 */
open class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * The kind must match the target's class. Each branch casts target with as, so a mismatched
     * pair throws ClassCastException before any work is done. Any kind not listed, negative values
     * included, falls to the final ScheduledTask branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val runner = target as StepRunner
                // The shared step index is pre-incremented before the comparison, so it advances
                // even when the run finishes. With three steps and stepIndex 2, the index becomes
                // 3, 3 >= 3 holds, and finish() runs instead of showNextStep().
                if (++runner.stepIndex >= runner.owner.options.steps.size) {
                    runner.finish()
                } else {
                    runner.showNextStep()
                }
            }
            1 -> (target as RecyclerView).requestLayout()
            2 -> (target as ProcessingHandle).close()
            3 -> {
                val node = target as ProcessingNode
                // The close flag is set before releaseIfIdle() is called, so the release check
                // that follows already sees the close request.
                node.closeRequested = true
                node.releaseIfIdle()
            }
            4 -> {
                // A null entries map leaves this branch with nothing to do. Otherwise every entry
                // is released, and the map itself is left in place.
                val entries = (target as SessionHolder).entries
                if (entries != null) {
                    for (entry in entries.values) {
                        entry.release()
                    }
                }
            }
            5 -> {
                // Each listener receives its own new AuthError carrying TOKEN_TIMEOUT and a null
                // second argument.
                for (listener in (target as TokenTimeoutWatcher).listeners) {
                    listener.onTokenError(AuthError(AuthErrorCode.TOKEN_TIMEOUT, null))
                }
            }
            6 -> {
                val holder = target as CarouselHolder
                // The cast assumes the holder's RecyclerView uses a LinearLayoutManager, and any
                // other manager throws here. The scroller gets its target position from
                // holder.targetIndex() before startSmoothScroll hands it to the manager.
                val layoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
                val scroller = SnapScroller(holder.itemView.context, 2)
                scroller.targetPosition = holder.targetIndex()
                layoutManager.startSmoothScroll(scroller)
            }
            7 -> (target as CarouselAction).invoke()
            8 -> {
                (target as WalletScreen).actions.onNext(WalletActionEvent(WalletAction.CREATE_WALLET, null))
            }
            9 -> {
                val node = target as EffectNode
                // This follows the same order as kind 3: closing is set first so that tryRelease()
                // sees it.
                node.closing = true
                node.tryRelease()
            }
            10 -> {
                // This mirrors kind 4 for the scope holder's open entries: a null map is skipped,
                // and otherwise each entry is released without clearing the map.
                val entries = (target as ScopeHolder).openEntries
                if (entries != null) {
                    for (entry in entries.values) {
                        entry.release()
                    }
                }
            }
            11 -> (target as EventBatchTask).flush()
            12 -> {
                // The sheet is marked expanded and its behavior's state is set first. Only then is
                // the scroll view moved back to offset (0, 0).
                val sheet = target as ExpandableSheet
                sheet.expanded = true
                sheet.sheetBehavior().setState(3)
                sheet.scrollView.scrollTo(0, 0)
            }
            13 -> {
                val reason = target as FlushReason
                // The flush is skipped entirely while CrashGuard reports EventQueue as crashing.
                // Any Throwable from flushNow goes to CrashGuard.handle instead of leaving run(),
                // so a failed flush does not reach the thread that runs this Runnable.
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        EventQueue.flushNow(reason)
                    } catch (e: Throwable) {
                        CrashGuard.handle(EventQueue::class.java, e)
                    }
                }
            }
            14 -> {
                val tracker = target as r_2
                tracker.c = false
                val behavior = tracker.b as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.c(tracker.d)
                } else if (behavior.h == 2) {
                    behavior.t(tracker.d)
                }
            }
            15 -> {
                // The stored value is handed to the stored consumer on whichever thread runs this
                // Runnable.
                val delivery = target as PendingDelivery
                delivery.consumer.accept(delivery.value)
            }
            16 -> (target as ListingController).reload()
            17 -> {
                val activity = target as CardScanActivity
                (activity.V0.value as ViewFinderBackground).setViewFinderRect(ViewRects.toRect(activity.T0.value as View))
                val adapter = activity.H() as CameraAdapterImpl
                activity.a_3.a(adapter)
                adapter.bindCount++
                adapter.lifecycleOwner = activity
                // The first scan task is wrapped in a camera callback. The synchronized block
                // reads camera and appends to pendingTasks under the adapter's monitor, which
                // makes the check and the enqueue one atomic step for any code that takes the same
                // lock.
                val firstTask = ScanTask(activity, 1)
                val onCamera = CameraCallback(firstTask, 8)
                val cameraAdapter = activity.H() as CameraAdapterImpl
                // runs at once when the camera is open, otherwise queues until it is
                synchronized(cameraAdapter) {
                    val camera = cameraAdapter.camera
                    if (camera != null) {
                        onCamera.invoke(camera)
                    } else {
                        cameraAdapter.pendingTasks.add(CameraCallback(onCamera, 7))
                    }
                }
                // The second scan task goes through CameraAdapterImpl.runWhenReady instead of the
                // locked check above. The adapter is passed to the callback as well as to
                // runWhenReady.
                val secondTask = ScanTask(activity, 2)
                val readyAdapter = activity.H() as CameraAdapterImpl
                CameraAdapterImpl.runWhenReady(readyAdapter, CameraCallback(secondTask, readyAdapter))
                // ScanStartup.run is launched on Dispatchers.IO inside the activity's
                // lifecycleScope, so it runs off the calling thread and is cancelled when that
                // scope ends.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    ScanStartup.run(activity)
                }
            }
            // Kind 18 serves two targets: an OrderStatusTracker takes this branch, and any other
            // target is cast to PromoLoader in the else branch.
            18 -> if (target is checkout.OrderStatusTracker) {
                // The main screen's order tracker changed its state: the screen its pinned order is
                // at opens over the order's card (the active trip, its total, or its rating once paid),
                // its controller registered under its id, through the trip screen router.
                val tracker = target
                // State codes 2, 3 and 4 select TRIP, TOTAL and RATING, so code 3 gives TOTAL. Any
                // other code leaves screen null, so no presenter is built and nothing else in this
                // branch runs.
                val screen = when (tracker.stateCode) {
                    2 -> tripflow.TripScreen.TRIP
                    3 -> tripflow.TripScreen.TOTAL
                    4 -> tripflow.TripScreen.RATING
                    else -> null
                }
                val navigator = tracker.host.components.screenNavigator as app.navigation.ActivityScreenNavigator
                val provider = tracker.host.serviceProvider as app.services.ServiceProvider
                val card = tracker.pinnedOrder
                // TRIP gets an ActiveTripPresenter built directly from the provider and the pinned
                // order. TOTAL and RATING each get a ScreenFactory result, built with 5 and 11
                // respectively and cast to BaseOrderPresenter. A null pinned order also yields no
                // presenter.
                val presenter: checkout.BaseOrderPresenter? = when {
                    card == null || screen == null -> null
                    screen == tripflow.TripScreen.TRIP -> app.order.ActiveTripPresenter(provider, card)
                    screen == tripflow.TripScreen.TOTAL -> app.ui.factory.ScreenFactory(app.ui.factory.ScreenProviderHost(provider), card, 5).get() as checkout.BaseOrderPresenter
                    else -> app.ui.factory.ScreenFactory(app.ui.factory.ScreenProviderHost(provider), card, 11).get() as checkout.BaseOrderPresenter
                }
                if (presenter != null) {
                    // activeScreen is assigned before registering and subscribing because the
                    // lifecycle handler compares it with this presenter by identity. After another
                    // presenter takes its place, this one's close no longer triggers the
                    // OrderEventHandler.
                    tracker.activeScreen = presenter
                    navigator.register(presenter)
                    // Once it closes while the tracker still follows it (not passed over for the order's next screen), its back action sets the state.
                    presenter.lifecycle().subscribe { if (tracker.activeScreen === presenter) checkout.OrderEventHandler(tracker, 4).accept(presenter) }
                    // A ChildManager built from the tracker, the navigator and a logger for
                    // OrderStatusTracker backs a TripScreenRouter for the chosen screen, which
                    // receives the presenter's id. screen!! cannot fail here because presenter is
                    // non-null only when screen is non-null.
                    val manager = children.ChildManager(tracker, children.ChildManager.Services(navigator), logging.Logger.forClass(checkout.OrderStatusTracker::class.java))
                    app.passenger.dispatch.ActionConsumer(tripflow.TripScreenRouter(manager, screen!!), 27).accept(presenter.id())
                }
            } else {
                val loader = target as PromoLoader
                val disposables = loader.disposables
                val service = loader.service
                // This starts the promo fetch from the loader's service, with an error handler and
                // an opened-screen callback that are both bound to this loader.
                val request = service.fetcher.fetch(service, PromoErrorHandler(loader, 23), OpenedScreenCallback(loader, 27))
                val onLoaded = PromoStep(loader, 3)
                // The fetched source is wrapped in a PeekOperator running PromoStep 3 and tracked
                // by AssemblyHooks.trackMaybe before ChainMapper extends the chain. PromoStep 4
                // then receives the final success value.
                val chained = AssemblyHooks.trackMaybe(PeekOperator(request, onLoaded, 3)).then(ChainMapper(loader, 28))
                val onSuccess = PromoStep(loader, 4)
                val errorReporter = loader.errorReporter
                // The subscription is added to the loader's disposables, so disposing that
                // container stops the chain. Errors reach the loader's errorReporter through
                // ErrorForwarder, and completion runs the empty action.
                disposables.add(chained.subscribe(onSuccess, ErrorForwarder(errorReporter, 0), Actions.EMPTY))
            }
            19 -> {
                val presenter = target as ListingPresenter
                // Each change from the store's observe() stream goes through flatMapEach with
                // ListingCallback 27 and Int.MAX_VALUE as its limit argument. ListingCallback 28
                // is then applied through MappedStream.
                val updates = presenter.dataSource.store.observe().changes()
                    .flatMapEach(ListingCallback(presenter, 27), Int.MAX_VALUE)
                val onEach = ListingCallback(presenter, 28)
                // What start() returns is added to the presenter's subscriptions, which ties its
                // lifetime to that container.
                presenter.subscriptions.addAll(AssemblyHooks.trackStream(MappedStream(updates, onEach)).start())
            }
            20 -> {
                val view = target as OwnerView
                // The pending flag is cleared before the checks, so it is already false even when
                // the check below throws.
                view.hoverExitPending = false
                val lastEvent = view.lastMotionEvent!!
                // The stored event must still be a hover exit, or the branch throws instead of
                // sending a different event. A null lastMotionEvent also throws, from the !!
                // above.
                if (lastEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.sendMotionEvent(lastEvent)
            }
            21 -> {
                val task = target as FrameTask
                // The finally block ends the trace section even when the task throws, which keeps
                // begin and end paired on this thread.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    task.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            22 -> {
                val owner = target as LayoutOwner
                Trace.beginSection("measureAndLayout")
                try {
                    // measureAndLayout(true) runs before the semantics check, and each sits in its
                    // own trace section closed in finally. semanticsCheckScheduled is cleared only
                    // after both return, so if either throws the flag stays true.
                    owner.measureDelegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                owner.semanticsCheckScheduled = false
            }
            23 -> {
                val request = target as GraphRequestData
                // The graph path must split on '/' into exactly two parts. For example,
                // "123/activities" passes, while "activities" or a null path is logged as a
                // developer error and the request is dropped.
                val graphPathComponents = request.graphPath?.split("/")
                if (graphPathComponents == null || graphPathComponents.size != 2) {
                    LogWriter.log(
                        LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s", request
                    )
                    return
                }
                val url: String
                try {
                    // Reading the credentials throws UninitializedPropertyAccessException while
                    // they are unset, and that case is logged and the request is dropped.
                    // Otherwise the URL is cloudBridgeUrl + "/capi/" + datasetId + "/events".
                    val credentials = CapiGateway.credentials
                    url = credentials.cloudBridgeUrl + "/capi/" + credentials.datasetId + "/events"
                } catch (e: UninitializedPropertyAccessException) {
                    LogWriter.log(
                        LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "\n Credentials not initialized Error when logging: \n%s", e
                    )
                    return
                }
                val graphObject = request.graphObject
                // A null graph object produces no events, so the branch returns below. Otherwise
                // the object becomes a mutable map, gets the request's custom events under
                // "custom_events", and is logged one key per line.
                val processedEvents: List<Map<String, Any>>? = if (graphObject == null) null else {
                    val parameters = JsonUtils.toMap(graphObject).toMutableMap()
                    parameters["custom_events"] = request.customEvents as Any
                    val dataLog = StringBuilder()
                    for (key in parameters.keys) {
                        dataLog.append(key)
                        dataLog.append(" : ")
                        dataLog.append(parameters[key])
                        dataLog.append(System.getProperty("line.separator"))
                    }
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                        "\nGraph Request data: \n\n%s \n\n", dataLog
                    )
                    val userData = LinkedHashMap<String, Any>()
                    val appData = LinkedHashMap<String, Any>()
                    val customEvents = ArrayList<Map<String, Any>>()
                    val restOfData = LinkedHashMap<String, Any>()
                    // The "event" parameter sets the type: MOBILE_APP_INSTALL and
                    // CUSTOM_APP_EVENTS are converted, and anything else becomes OTHER, so nothing
                    // is sent. The cast throws if the value is missing or is not a String.
                    val eventType = when (parameters["event"] as String) {
                        "MOBILE_APP_INSTALL" -> CapiEventType.MOBILE_APP_INSTALL
                        "CUSTOM_APP_EVENTS" -> CapiEventType.CUSTOM
                        else -> CapiEventType.OTHER
                    }
                    if (eventType == CapiEventType.OTHER) null else {
                        // Each parameter lands in at most one place. Known top-level fields go to
                        // user or app data, and the custom events string is expanded only for
                        // CUSTOM. The three data_processing_options keys are copied unchanged, and
                        // every other key is dropped.
                        for ((key, value) in parameters) {
                            val field = AppEventField.values().firstOrNull { it.rawValue == key }
                            if (field != null) {
                                val mapping = CapiTransformer.topLevelFields[field]
                                if (mapping != null) {
                                    // section ordinal 0 goes to the user data, 1 to the app data
                                    val section = mapping.section.ordinal
                                    if (section == 0) {
                                        // USER_DATA holds a JSON object string whose entries are
                                        // merged into userData. Malformed JSON is logged and
                                        // skipped, while the other fields still convert.
                                        if (field == AppEventField.USER_DATA) {
                                            try {
                                                userData.putAll(JsonUtils.toMap(JSONObject(value as String)))
                                            } catch (e: JSONException) {
                                                LogWriter.log(
                                                    LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s", value, e
                                                )
                                            }
                                        } else {
                                            val fieldId = CapiTransformer.topLevelFields[field]?.fieldId ?: 0
                                            // A field id of 0, which includes a missing mapping,
                                            // produces no entry, so that field is dropped instead
                                            // of being stored under a name.
                                            if (fieldId != 0) {
                                                userData[FieldNames.nameOf(fieldId)] = value
                                            }
                                        }
                                    } else if (section == 1) {
                                        val fieldId = CapiTransformer.topLevelFields[field]?.fieldId ?: 0
                                        if (fieldId != 0) {
                                            appData[FieldNames.nameOf(fieldId)] = value
                                        }
                                    }
                                }
                            } else if (eventType == CapiEventType.CUSTOM && key == "custom_events" && value is String) {
                                // The value must be a JSON array of JSON object strings. One bad
                                // element fails the whole parse, so parsed becomes false and even
                                // the events parsed before it are discarded.
                                val appEvents = ArrayList<Map<String, Any>>()
                                val parsed = try {
                                    for (eventJson in JsonUtils.toStringList(JSONArray(value))) {
                                        appEvents.add(JsonUtils.toMap(JSONObject(eventJson)))
                                    }
                                    true
                                } catch (e: JSONException) {
                                    LogWriter.log(
                                        LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                        "\n transformEvents JSONException: \n%s\n%s", value, e
                                    )
                                    false
                                }
                                if (parsed && appEvents.isNotEmpty()) {
                                    val convertedEvents = ArrayList<Map<String, Any>>()
                                    for (event in appEvents) {
                                        val customData = LinkedHashMap<String, Any>()
                                        val eventData = LinkedHashMap<String, Any>()
                                        // Only keys that are known CustomEventFields with a
                                        // mapping are kept. A mapping with a null section fills
                                        // top-level event data, and only the event name and event
                                        // time are taken from those.
                                        for (eventKey in event.keys) {
                                            val customField = CustomEventField.values().firstOrNull { it.rawValue == eventKey }
                                            val fieldMapping = customField?.let { CapiTransformer.customEventFields[it] }
                                            if (customField == null || fieldMapping == null) continue
                                            val capiField = fieldMapping.field
                                            val fieldSection = fieldMapping.section
                                            if (fieldSection == null) {
                                                try {
                                                    val capiName = capiField.rawValue
                                                    if (customField == CustomEventField.EVENT_NAME && event[eventKey] as String? != null) {
                                                        var eventName = event[eventKey] as String
                                                        // Names found in standardEventNames are replaced by
                                                        // that entry's rawValue, and any other name passes
                                                        // through unchanged.
                                                        if (CapiTransformer.standardEventNames.containsKey(eventName)) {
                                                            eventName = CapiTransformer.standardEventNames[eventName]?.rawValue ?: ""
                                                        }
                                                        eventData[capiName] = eventName
                                                    } else if (customField == CustomEventField.EVENT_TIME && event[eventKey] as Int? != null) {
                                                        eventData[capiName] =
                                                            CapiTransformer.transformValue(event[eventKey] as Any, eventKey) as Any
                                                    }
                                                } catch (e: ClassCastException) {
                                                    // A value of the wrong type for the name or time
                                                    // cast is logged, and only that key is skipped; the
                                                    // rest of the event still converts.
                                                    LogWriter.log(
                                                        LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents ClassCastException: \n %s ", e.stackTraceToString()
                                                    )
                                                }
                                            } else if (fieldSection == CustomFieldSection.CUSTOM_DATA) {
                                                customData[capiField.rawValue] =
                                                    CapiTransformer.transformValue(event[eventKey] as Any, eventKey) as Any
                                            }
                                        }
                                        // custom_data is added only when at least one field mapped
                                        // into it, so an event without any such field has no
                                        // custom_data key.
                                        if (customData.isNotEmpty()) {
                                            eventData["custom_data"] = customData
                                        }
                                        convertedEvents.add(eventData)
                                    }
                                    customEvents.addAll(convertedEvents)
                                }
                            } else if (key == "data_processing_options" ||
                                key == "data_processing_options_country" ||
                                key == "data_processing_options_state"
                            ) {
                                restOfData[key] = value
                            }
                        }
                        // Every output event gets action_source "app", user_data, app_data and any
                        // data processing options. These are inserted first, so an event's own
                        // keys override them in the custom-event merge below.
                        val installTimestamp = parameters["install_timestamp"]
                        val commonFields = LinkedHashMap<String, Any>()
                        commonFields["action_source"] = "app"
                        commonFields["user_data"] = userData
                        commonFields["app_data"] = appData
                        commonFields.putAll(restOfData)
                        when (eventType) {
                            // An install event is built only when install_timestamp is present,
                            // and that value becomes its event_time; without it the result is null
                            // and nothing is sent.
                            CapiEventType.MOBILE_APP_INSTALL -> if (installTimestamp != null) {
                                val installEvent = LinkedHashMap<String, Any>()
                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = installTimestamp
                                mutableListOf<Map<String, Any>>(installEvent)
                            } else null
                            // Each custom event becomes the common fields plus its own entries. If
                            // no custom event converted, the result is null.
                            CapiEventType.CUSTOM -> if (customEvents.isNotEmpty()) {
                                val mergedEvents = ArrayList<Map<String, Any>>()
                                for (customEvent in customEvents) {
                                    val merged = LinkedHashMap<String, Any>()
                                    merged.putAll(commonFields)
                                    merged.putAll(customEvent)
                                    mergedEvents.add(merged)
                                }
                                mergedEvents
                            } else null
                            else -> null
                        }
                    }
                }
                if (processedEvents == null) {
                    return
                }
                CapiGateway.transformedEvents.addAll(processedEvents)
                // keeps at most the 1000 newest queued events
                val overflow = Math.max(0, CapiGateway.transformedEvents.size - 1000)
                // For example, 995 queued events plus 10 new ones give 1005 and an overflow of 5,
                // so the 5 oldest at the front are dropped.
                if (overflow > 0) {
                    @Suppress("UNCHECKED_CAST")
                    CapiGateway.transformedEvents =
                        CapiGateway.transformedEvents.drop(overflow) as MutableList<Map<String, Any>>
                }
                // At most 10 events are sent per request, taken from the front of the queue and
                // removed from it before sending. processedEvents is never empty here, so
                // batchSize is at least 1 and the range is valid. With 23 queued, 10 are sent now
                // and 13 stay.
                val batchSize = Math.min(CapiGateway.transformedEvents.size, 10)
                val batch = CapiGateway.transformedEvents.slice(IntRange(0, batchSize - 1))
                CapiGateway.transformedEvents.subList(0, batchSize).clear()
                val payload = LinkedHashMap<String, Any?>()
                payload["data"] = JSONArray(batch)
                payload["accessKey"] = CapiGateway.credentials.accessKey
                // jsonBody holds the batch under "data" with the real access key, and it is the
                // body that is sent.
                val jsonBody = JSONObject(payload as Map<*, *>)
                // the access key is masked in the logged copy of the body
                val loggedPayload = LinkedHashMap<String, Any?>(payload)
                loggedPayload["accessKey"] = "***"
                val loggedBody = JSONObject(loggedPayload as Map<*, *>).toString(2)
                LogWriter.log(
                    LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                    "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                    url, request, loggedBody
                )
                val bodyString = jsonBody.toString()
                val headers = mapOf("Content-Type" to "application/json")
                val onResponse = ResponseHandler(batch, 5)
                var openedConnection: HttpURLConnection? = null
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    openedConnection = connection
                    connection.requestMethod = "POST"
                    for (name in headers.keys) {
                        connection.setRequestProperty(name, headers[name])
                    }
                    // doOutput comes out true because the method was just set to POST, and it is
                    // set before the output stream is requested.
                    connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                    // A value of 60000 ms gives a 60-second connect timeout; no read timeout is
                    // set here.
                    connection.connectTimeout = 60000
                    val outputStream = BufferedOutputStream(connection.outputStream)
                    val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                    // The writer and the stream are closed in finally even when the write fails.
                    try {
                        writer.write(bodyString)
                        writer.flush()
                    } finally {
                        writer.close()
                        outputStream.close()
                    }
                    val response = StringBuilder()
                    // The body is read only for a status in acceptableStatusCodes. Any other
                    // status reaches the handler with an empty body and its code.
                    if (CapiGateway.acceptableStatusCodes.contains(connection.responseCode)) {
                        BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                response.append(line)
                            }
                        }
                    }
                    val responseBody = response.toString()
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                        "\nResponse Received: \n%s\n%s", responseBody, connection.responseCode
                    )
                    // The ResponseHandler, built with the sent batch, receives the body text and
                    // the status code.
                    onResponse.invoke(responseBody, connection.responseCode)
                } catch (e: UnknownHostException) {
                    // UnknownHostException is caught before IOException, which it extends, so a
                    // failed lookup gets its own APP_EVENTS log line. Both paths pass a null body
                    // and status 503 to the handler.
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                        "Connection failed, retrying: \n%s", e.toString()
                    )
                    onResponse.invoke(null, 503)
                } catch (e: IOException) {
                    LogWriter.log(
                        LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests",
                        "Send to server failed: \n%s", e.toString()
                    )
                    onResponse.invoke(null, 503)
                } finally {
                    // The connection is disconnected in finally only if it was opened; a failure
                    // in URL() or openConnection() leaves it null.
                    openedConnection?.disconnect()
                }
            }
            24 -> (target as ClearTextIconDelegate).animateIcon(true)
            25 -> {
                val delegate = target as DropdownIconDelegate
                // Both the end icon's checked state and popupShown follow whether the dropdown
                // popup is showing at this moment.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setEndIconChecked(popupShowing)
                delegate.popupShown = popupShowing
            }
            26 -> (target as TextInputLayout).e.requestLayout()
            27 -> {
                val reporter = target as SessionReporter
                // This works like kind 13: the report is skipped while CrashGuard marks
                // SessionReporter as crashing, and any Throwable goes to CrashGuard.handle.
                if (!CrashGuard.isCrashing(SessionReporter::class.java)) {
                    try {
                        reporter.report()
                    } catch (e: Throwable) {
                        CrashGuard.handle(SessionReporter::class.java, e)
                    }
                }
            }
            // Selecting null clears the selection of the linked DetailScreen. The cast throws if
            // the link holds a different screen type.
            28 -> ((target as ScreenLink).screen as DetailScreen).selection.select(null)
            else -> (target as ScheduledTask).execute()
        }
    }
}
