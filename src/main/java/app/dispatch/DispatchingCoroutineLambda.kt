/*
 * Runs one of many unrelated coroutine bodies as a single suspend function object, picking the
 * body by the integer kind fixed at construction. The fields first and second hold the values that
 * body works on, and the receiver passed to invoke is used as a CoroutineScope or ProducerScope by
 * some kinds. Kinds 0 to 27 each have their own branch. Any other kind runs session start-up,
 * which registers a background listener only when a subscriber is collecting and sessions are
 * enabled.
 */
package app.dispatch

import app.loader.LoadDelivery as ResultCallback

import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.LiveDataScopeImpl
import androidx.lifecycle.whenStateAtLeast
import app.anim.AnimationSpec
import app.anim.Animator
import app.callbacks.BoundCallback
import app.collectors.NodeCollector
import constraints.ConstraintsNotMet
import app.networkconstraints.NetworkConstraintTags as NetworkConstraints
import app.controllers.ConstraintController
import app.controllers.ConstraintListener
import app.data.Snapshot
import app.drag.DragEvent
import app.drag.DragScrollState
import app.drag.DragThresholds
import app.drag.SettleAction
import app.dragging.DragHandler
import app.events.ScreenFailureEvent as ErrorEvent
import app.events.EventViewModel
import app.events.MessageEvent
import app.frames.FrameClocks
import app.frames.LayoutObserver
import app.holders.AnimatedHolder
import app.indication.IndicationNode
import app.input.InputNode
import app.interaction.EnterInteraction
import app.interaction.ExitInteraction
import app.interaction.InteractionHub
import app.listeners.BackgroundListener
import app.livedata.LiveDataBlockRunner
import app.loader.LoadController
import work.WorkLogger
import app.model.LoadResult
import app.priority.ScrollPriority
import app.results.Failure
import app.sessions.SessionsStarter
import app.sources.DataSource
import app.sources.LoadRequest
import app.store.PendingStore
import app.subscribers.SubscriberRegistry
import app.gestures.InputLoops
import app.trackers.TrackerLogging
import app.wrappers.FrameCallbackAdapter
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every branch casts first, second and receiver to the types that kind expects, so a value that
 * does not match its kind throws ClassCastException on invoke.
 */
@Suppress("UNCHECKED_CAST")
internal class DispatchingCoroutineLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

  /**
   * Fixes kind 9, so invoking runs block on the classifier, or returns null when the classifier is
   * null.
   */
  constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) :
      this(classifier, block, 9)

  /**
   * Leaves first null, so it only suits kinds that never read first or accept null there, such as
   * 3, 7, 12, 13, 15 or 1.
   */
  constructor(second: Any?, kind: Int) : this(null, second, kind)

  /** The form compiled launches build, with the completion they pass (unused: each launch starts afresh). */
  constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
      this(first, second, kind)

  /**
   * Kinds 3, 7, 13, 15, 23 and 24 read receiver, and the rest ignore it. Most kinds return Unit.
   * Kinds 2, 8, 9, 21, 22 and 23 return their call's result, and kind 1 never returns normally.
   */
  override suspend fun invoke(receiver: Any?): Any? {
    return when (kind) {
      0 -> {
        // Passes a frame callback through the clock taken from the current coroutine context
        // before any collection starts.
        FrameClocks.clockOf(coroutineContext).withFrame(FrameCallbackAdapter(FrameCallback(0), 1))
        val events = (first as CollectedFlowHolder<*>).value
        // A null flow means nothing is collected and the branch finishes at once.
        if (events != null) {
          events.collect(CollectedValueForwarder(second as OneShotToken, 0))
        }
        Unit
      }
      1 -> {
        val state = second as BlinkState
        (first as Job?)?.cancelAndJoin()
        try {
          state.alpha.set(1f)
          // When not blinking, alpha stays at 1 until cancellation, and the finally block then
          // sets it to 0.
          if (!state.blinking) {
            awaitCancellation()
          }
          // Toggles between hidden and shown every 500 ms until cancelled.
          while (true) {
            delay(500L)
            state.alpha.set(0f)
            delay(500L)
            state.alpha.set(1f)
          }
        } finally {
          // Any exit, including cancellation, sets alpha to 0, so a stopped blink always ends
          // hidden.
          state.alpha.set(0f)
        }
      }
      2 -> InputLoops.runLoop(first as InputSource, second as InputHandler)
      3 -> {
        val runner = second as LiveDataBlockRunner
        // The scope takes the receiver's context, so the block runs in the launching scope. onDone
        // runs only if the block returns normally and is skipped if it throws or is cancelled.
        val scope = LiveDataScopeImpl(
            runner.liveData as CoroutineLiveData<Any?>,
            (receiver as CoroutineScope).coroutineContext,
        )
        (runner.block as suspend (LiveDataScope<Any?>) -> Unit).invoke(scope)
        (runner.onDone as BlockDoneCallback).invoke()
        Unit
      }
      4 -> {
        val lifecycle = (first as LifecycleCoroutineScope).lifecycle
        // Runs the block only while the lifecycle is at least RESUMED, suspending until that state
        // is reached.
        lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, second as suspend CoroutineScope.() -> Unit)
        Unit
      }
      5 -> {
        val lifecycle = (first as LifecycleCoroutineScope).lifecycle
        lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, second as suspend CoroutineScope.() -> Unit)
        Unit
      }
      6 -> {
        val target = (first as LiveDataScopeImpl<Any?>).target
        // Detaches any current source before writing second directly as the value.
        target.clearSource()
        target.value = second
        Unit
      }
      7 -> {
        (second as suspend (CoroutineScope) -> Any?).invoke(receiver as CoroutineScope)
        Unit
      }
      8 -> (first as OneShotToken).dispatch(second)
      9 -> {
        val classifier = first as TextClassifier?
        if (classifier != null) {
          (second as suspend (TextClassifier) -> Any?).invoke(classifier)
        } else {
          null
        }
      }
      10 -> {
        (first as EventViewModel).events.emit(ErrorEvent(Failure(second as Throwable)))
        Unit
      }
      11 -> {
        (first as EventViewModel).events.emit(MessageEvent(second as String))
        Unit
      }
      12 -> {
        // The report below is sent only if this coroutine is still active after 1000 ms, so
        // cancelling it earlier suppresses the report. trySend does not suspend.
        delay(1000L)
        WorkLogger.get().debug(
            NetworkConstraints.TAG,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
        )
        (second as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
        Unit
      }
      13 -> {
        val node = second as InputNode
        // Collection lasts until the scope is cancelled.
        node.eventBus.flow.collect(NodeCollector(3, node, receiver as CoroutineScope))
        Unit
      }
      14 -> {
        val animator = (first as AnimatedHolder).animator as Animator
        animator.animateTo(0f, second as AnimationSpec)
        Unit
      }
      15 -> {
        val scope = receiver as ProducerScope<Any?>
        val controller = second as ConstraintController
        val listener = ConstraintListener(controller, scope)
        val tracker = controller.tracker
        // Holding the tracker lock keeps the add, the start of tracking and the first onChanged
        // together for all registrations that use this lock.
        synchronized(tracker.lock) {
          // If add returns false, the listener gets no initial state and tracking is left alone.
          if (tracker.listeners.add(listener)) {
            // The first listener starts the tracking.
            if (tracker.listeners.size == 1) {
              // The state is read before startTracking so the first listener receives a value at
              // once. Later listeners skip this step and get the cached currentState.
              tracker.currentState = tracker.readState()
              WorkLogger.get().debug(
                  TrackerLogging.TAG,
                  tracker.javaClass.simpleName + ": initial state = " + tracker.currentState,
              )
              tracker.startTracking()
            }
            listener.onChanged(tracker.currentState)
          }
        }
        // Suspends until the producer closes, then runs the BoundCallback built from the
        // controller and this listener.
        scope.awaitClose(BoundCallback(4, second, listener))
        Unit
      }
      16 -> {
        (first as InteractionHub).interactions.collect(CollectedValueForwarder(second as IndicationNode, 2))
        Unit
      }
      17 -> {
        val onFinished = second as () -> Any?
        try {
          (first as PendingStore).loadPending()
        } finally {
          // The finally block makes onFinished run even when loading throws or is cancelled.
          onFinished()
        }
        Unit
      }
      18 -> {
        val controller = first as LoadController
        val context = controller.mainContext
        // usePrimary is read on each invocation to choose which provider supplies the source.
        val source = if (controller.usePrimary) {
          controller.primarySource.get() as DataSource
        } else {
          controller.fallbackSource.get() as DataSource
        }
        val result = source.load(second as LoadRequest)
        // Loading runs in the caller's context. The outcome is then handed to the controller on
        // its main context, with kind 6 for a result and kind 7 for an error.
        val error = result.exceptionOrNull()
        if (error == null) {
          withContext(context, ResultCallback(controller, result.getOrNull() as LoadResult, null, 6))
        } else {
          withContext(context, ResultCallback(controller, error, null, 7))
        }
        Unit
      }
      19 -> {
        (first as InteractionHub).emit(second as EnterInteraction)
        Unit
      }
      20 -> {
        (first as InteractionHub).emit(second as ExitInteraction)
        Unit
      }
      21 -> (first as suspend (Snapshot) -> Any?).invoke(second as Snapshot)
      22 -> {
        val ref = second as Ref.ObjectRef<Any?>
        (first as suspend (Any?) -> Any?).invoke(ref.element)
      }
      23 -> {
        // The received drag event is the branch's result. If receive throws or is cancelled, the
        // helper job is still cancelled.
        val job = (receiver as CoroutineScope).launch(block = androidx.lifecycle.b_2(2, null) as suspend CoroutineScope.() -> Unit)
        // The launched job only lives until the event has been received.
        try {
          (second as Channel<DragEvent>).receive()
        } finally {
          job.cancel(null)
        }
      }
      24 -> {
        val handler = second as DragHandler
        val scope = receiver as CoroutineScope
        try {
          // Checks for cancellation on each round. The thresholds are converted with the current
          // density for every event.
          while (scope.coroutineContext.isActive) {
            val event = handler.events.receive()
            val start = handler.density.toPx(DragThresholds.start)
            val end = handler.density.toPx(DragThresholds.end)
            handler.handleDrag(handler.scrollState, event, start, end)
          }
        } finally {
          // Clearing job on any exit marks that no drag loop is running.
          handler.job = null
        }
        Unit
      }
      25 -> {
        (first as DragScrollState).scroll(ScrollPriority.UserInput, second as suspend (Any?) -> Unit)
        Unit
      }
      26 -> {
        (first as Job).join()
        (second as SettleAction).settle()
        Unit
      }
      27 -> {
        // A fresh list on each invocation keeps collections from sharing state.
        val list = ArrayList<Any?>()
        (first as InteractionHub).interactions.collect(NodeCollector(5, list, second as LayoutObserver))
        Unit
      }
      else -> {
        val starter = first as SessionsStarter
        val settings = starter.settings
        val subscribers = SubscriberRegistry.registeredSubscribers()
        // none is true on an empty registry too, so with no subscribers the branch returns before
        // settings are updated.
        if (subscribers.values.none { it.subscriber.isCollecting() }) {
          Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
          return Unit
        }
        // Settings are updated before either flag is read.
        settings.updateSettings()
        // The local override wins over the remote value; enabled when neither is set.
        val enabled = settings.localOverride.sessionEnabled()
            ?: settings.remoteSettings.sessionEnabled()
            ?: true
        if (!enabled) {
          Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
          val appInstance = starter.appInstance
          val listener = BackgroundListener(5)
          // ensureAlive is called before the listener is added to the app instance.
          appInstance.ensureAlive()
          appInstance.backgroundListeners.add(listener)
        }
        Unit
      }
    }
  }
}
