/*
 * Packs many deferred jobs into one Runnable that holds three untyped slots and a kind, and run
 * casts the slots to the types each kind needs. The jobs cover snapping a list to a button's
 * holder, toggling an expand or collapse animation, opening a floating text menu, enabling a
 * throttled library, registering a camera capture callback, and starting focus and metering. Other
 * kinds complete a future from a block unless a flag is set, forward perf-session and surface
 * events, and start and finish background work. Starting work in the else branch registers a kind
 * 10 task as the listener on the runner's future. The two branches then share the processor's
 * lock, its runner map and its token sets.
 */
package app.customer.ui2

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.view.ActionMode
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch13.DispatchWrapper
import app.dispatch2.ActionConsumer
import app.view2.AnimationUtils2
import app.view2.SizeAnimation
import camera.CameraControl
import camera.FocusMeteringControl
import camera.FocusResultListener
import camera.MeteringTimeoutTask
import camera.TriggerCaptureCallback
import cameraimpl.CaptureCallback
import app.imaging.MutableOptions
import app.imaging.OptionPriority
import app.imaging.OptionsBase as OptionsBundle
import app.route.TripRequest
import capturesession.SessionStateForwarder
import com.google.firebase.messaging.v_2
import com.google.firebase.perf.session.SessionManager
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import coroutinecore.Jobs
import effects.EffectBlock
import futureadapters.CoroutineFutureResolver
import t4.h_2 as Completer
import t4.k_2 as CompleterFuture
import kotlin.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.d0_2
import libraries.LibraryThrottler
import metering.MeteringAction
import perfsession.PerfSessionInfo
import requestopts.CaptureRequestOptions
import runnables.WorkExecutedNotifier
import runnerbuilders.WorkRunnerBuilder
import scrolling.SnapScroller
import textmenu.FloatingMenu
import textmenu.FloatingModeCallback
import textmenu.TextActionModeCallback
import textmenu.MenuSession
import transactions.WorkSpecLookup
import work.WorkLogger
import workids.WorkIds
import workprocessing.RunnerBlock
import workprocessing.StartToken
import workprocessing.WorkProcessor
import workprocessing.WorkRunner
import workspec.WorkSpec
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import sn.com.senexpat.dakar.passager.R

/**
 * The slots are positional and their meaning depends on kind. A wrong type surfaces as
 * ClassCastException only when run is called.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds 0 to 10 and 29 have their own branches. Every other value is handled as a
        // work-start request, reading first as a DispatchWrapper and second as a StartToken, and
        // ignoring third.
        when (kind) {
            0 -> {
                val recyclerView = first as RecyclerView
                val view = second as Button
                val actionButtonHolder = third as ActionButtonHolder
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The layout manager's M0 receives a SnapScroller built from the button's context
                // and 2. Its target position is read when the task runs, not when it was posted.
                layoutManager.M0(
                    SnapScroller(
                        view.context,
                        2,
                    ).also { scroller ->
                        scroller.targetPosition = actionButtonHolder.itemPosition()
                    },
                )
            }
            29 -> {
                // As kind 0, for a bonus button's holder in its list.
                val recyclerView = first as RecyclerView
                val view = second as Button
                val holder = third as ButtonItemViewHolder
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) once the holder is
                // unbound, and that value is passed through unchanged.
                layoutManager.M0(
                    SnapScroller(
                        view.context,
                        2,
                    ).also { scroller ->
                        scroller.targetPosition = holder.bindingAdapterPosition
                    },
                )
            }
            1 -> {
                val flag = first as d0_2
                val view = second as View
                val view2 = third as View

                // The Boolean held in flag chooses the path: when set, view is expanded over 500
                // ms. Otherwise any running animation is cancelled and a 500 ms SizeAnimation is
                // started from the layout height and the measured height.
                if (flag.a) {
                    AnimationUtils2.expandView(view, 500)
                } else {
                    // Cancelling first stops an animation that is still running from driving the
                    // view alongside the new one.
                    view.animation?.cancel()
                    val height = view.height
                    val layoutHeight = view.layoutParams.height
                    val animation = SizeAnimation(view, layoutHeight, height, 1)
                    animation.duration = 500
                    view.startAnimation(animation)
                }

                // The icon flip is chosen from the value before it is flipped below. False gives
                // the clockwise animation and true the counter-clockwise one.
                view2.startAnimation(
                    AnimationUtils.loadAnimation(
                        view2.context,
                        if (!flag.a) R.anim.flip_up_down_clockwise else R.anim.flip_down_up_counter_clockwise,
                    ),
                )
                // The flag is flipped last so that both animations above see the same old value,
                // and successive runs alternate.
                flag.a = !flag.a
            }
            2 -> (first as FloatingMenu).let { menu ->
                val callback = second as TextActionModeCallback
                (third as MenuSession).let { session ->
                    val mode = menu.view.startActionMode(FloatingModeCallback(callback), ActionMode.TYPE_FLOATING)
                    menu.currentMode = mode

                    // startActionMode returns null when no floating mode can be started, so the
                    // session is closed rather than left open.
                    if (mode == null) {
                        session.close()
                    }
                }
            }
            3 -> {
                val this_ = first as LibraryThrottler
                val str = second as String
                val consumer = third as ActionConsumer

                val logger = this_.logger
                logger.info("Enabling throttled library [$str].")
                // This branch does no throttling check: it logs and then always accepts true.
                consumer.accept(true)
            }
            4 -> {
                val control = first as CameraControl
                val executor = second as Executor
                val callback = third as CaptureCallback
                val registry = control.registry
                // The listener list and the executor map are updated together, so every added
                // callback also has an executor entry.
                registry.listeners.add(callback)
                registry.executors.put(callback, executor)
            }
            5 -> {
                val control = first as FocusMeteringControl
                val action = second as Completer
                val action2 = third as MeteringAction

                // An inactive camera fails the completer at once and leaves the control's state
                // untouched.
                if (!control.isActive) {
                    action.setException(v_2("Camera is not active."))
                    return
                }

                // The current zoom crop region serves as the sensor rectangle. When no preview
                // aspect ratio is set, its own width and height supply one, so a 4000x3000 crop
                // gives 4/3.
                val fixedLensFacingRect = control.cameraControl.zoomControl.zoomState.cropRegion()
                val rational = control.previewAspectRatio ?: run {
                    val region = control.cameraControl.zoomControl.zoomState.cropRegion()
                    Rational(region.width(), region.height())
                }
                // Each of the AF, AE and AWB lists gets its region limit from the camera
                // characteristics, with 0 when the key is absent. The last argument, 1, 2 or 4,
                // marks which list is being built.
                val afList = control.meteringRegions(
                    action2.afPoints,
                    (
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                            ?: 0
                    ),
                    rational,
                    fixedLensFacingRect,
                    1,
                )
                val aeList = control.meteringRegions(
                    action2.aePoints,
                    (
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
                            ?: 0
                    ),
                    rational,
                    fixedLensFacingRect,
                    2,
                )
                val awbList = control.meteringRegions(
                    action2.awbPoints,
                    (
                        control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
                            ?: 0
                    ),
                    rational,
                    fixedLensFacingRect,
                    4,
                )
                // Everything up to here only reads state, so rejecting a request with no usable
                // point changes nothing.
                if (afList.isEmpty() && aeList.isEmpty() && awbList.isEmpty()) {
                    action.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    return
                }

                val camera = control.cameraControl

                camera.resultListeners.listeners.remove(control.resultListener)

                // A start that is still pending is failed before the new completer replaces it, so
                // its caller is not left waiting.
                val previous = control.pendingCompleter

                if (previous != null) {
                    previous.setException(v_2("Cancelled by another startFocusAndMetering()"))
                    control.pendingCompleter = null
                }

                control.cameraControl.resultListeners.listeners.remove(null)

                // Timers from an earlier start are cancelled so they cannot fire against this one.
                val scheduledFuture = control.autoCancelFuture

                if (scheduledFuture != null) {
                    scheduledFuture.cancel(true)
                    control.autoCancelFuture = null
                }

                control.pendingCompleter = action

                val array = afList.toTypedArray()
                val array2 = aeList.toTypedArray()
                val array3 = awbList.toTypedArray()
                val scheduler = control.scheduler
                val camera3 = control.cameraControl

                camera3.resultListeners.listeners.remove(control.resultListener)

                val scheduledFuture2 = control.autoCancelFuture

                if (scheduledFuture2 != null) {
                    scheduledFuture2.cancel(true)
                    control.autoCancelFuture = null
                }
                val scheduledFuture3 = control.timeoutFuture

                if (scheduledFuture3 != null) {
                    scheduledFuture3.cancel(true)
                    control.timeoutFuture = null
                }

                // The rectangle arrays are stored on the control before any request is sent.
                control.afRectangles = array
                control.aeRectangles = array2
                control.awbRectangles = array3

                val sessionId: Long
                // AF is requested only when at least one AF region survived. Focus is then marked
                // not done, and a trigger request is sent only while the control is active. With
                // no AF regions, focus counts as done at once. Both paths read the latest session
                // id.
                if (array.size > 0) {
                    control.isAfRequested = true
                    control.isFocusDone = false
                    sessionId = camera3.latestSessionId()
                    if (control.isActive) {
                        // The single request uses the control's template, carries the AF trigger
                        // START option and an AE mode set at HIGH_PRIORITY_REQUIRED, and gets a
                        // TriggerCaptureCallback.
                        val builder = TripRequest(2)
                        builder.activeCount = control.template
                        builder.externalBrowser = true
                        val options = MutableOptions.create()

                        options.insert(
                            CaptureRequestOptions.optionFor(CaptureRequest.CONTROL_AF_TRIGGER),
                            CaptureRequest.CONTROL_AF_TRIGGER_START,
                        )

                        val aeMode = CameraControl.supportedAeMode(control.cameraControl.characteristics, 1)
                        options.insertWithPriority(
                            CaptureRequestOptions.optionFor(CaptureRequest.CONTROL_AE_MODE),
                            OptionPriority.HIGH_PRIORITY_REQUIRED,
                            aeMode,
                        )

                        builder.addOptions(CaptureRequestOptions(OptionsBundle.from(options), 5))
                        builder.addCallback(TriggerCaptureCallback())
                        control.cameraControl.submitRequests(Collections.singletonList(builder.buildConfig()))
                    }
                } else {
                    control.isAfRequested = false
                    control.isFocusDone = true
                    sessionId = camera3.latestSessionId()
                }
                // The previous result is cleared before the new listener starts reporting.
                control.focusResult = 0
                // The listener receives whether supportedAfMode(1) returned 1, along with the
                // session id. It is stored on the control so that a later start can remove it.
                val afAuto = camera3.supportedAfMode(1) == 1
                val newRequestListener = FocusResultListener(control, afAuto, sessionId)
                control.resultListener = newRequestListener
                camera3.addResultListener(newRequestListener)
                // Every start takes a new counter value, and both of its timeout tasks carry it,
                // with 0 and 1 telling them apart. A timer from an older start therefore holds a
                // smaller token.
                val cancelToken = control.requestCounter + 1L

                control.requestCounter = cancelToken
                val timeoutTask = MeteringTimeoutTask(control, cancelToken, 0)

                val millis = TimeUnit.MILLISECONDS
                // The 5000 ms timeout is always scheduled. The auto-cancel timer is scheduled only
                // for a positive autoCancelMillis, so 3000 schedules it at 3000 ms and 0 schedules
                // none.
                control.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, millis)
                val timeout = action2.autoCancelMillis
                if (timeout > 0L) {
                    control.autoCancelFuture =
                        scheduler.schedule(MeteringTimeoutTask(control, cancelToken, 1), timeout, millis)
                }
            }
            6 -> {
                val flag = first as AtomicBoolean
                val action = second as Completer
                val action2 = third as EffectBlock

                // When the flag is set, the block is skipped and the completer is left untouched.
                // Otherwise a normal return completes it with null, and any Throwable, errors
                // included, fails it.
                if (!flag.get()) {
                    try {
                        action2.invoke()
                        action.set(null)
                    } catch (t: Throwable) {
                        action.setException(t)
                    }
                }
            }
            7 -> {
                val flag = first as AtomicBoolean
                val action = second as Completer
                val action2 = third as Function0<*>

                if (!flag.get()) {
                    try {
                        // Same as kind 6, except that the completer receives the block's return
                        // value.
                        action.set(action2.invoke())
                    } catch (t: Throwable) {
                        action.setException(t)
                    }
                }
            }
            8 -> {
                val this_ = first as SessionManager
                val context = second as Context
                val session = third as PerfSessionInfo
                SessionManager.f(this_, context, session)
            }
            9 -> (first as SessionStateForwarder).let { this_ ->
                val configsList = second as CameraCaptureSession
                val newLongTaskMap = third as Surface

                // The session and surface are forwarded unchanged to the wrapped callback.
                this_.callback.onSurfacePrepared(configsList, newLongTaskMap)
            }
            10 -> (first as WorkProcessor).let { this_ ->
                val future = second as CompleterFuture
                val runner = third as WorkRunner
                // Reschedules unless the finished run reports otherwise.
                var reschedule = true
                // Rescheduling stays true when get throws InterruptedException or
                // ExecutionException. Other exceptions, such as a CancellationException from a
                // cancelled future, are not caught here.
                try {
                    // This task runs as the future's listener, so the future is already done when
                    // it runs and get does not wait.
                    reschedule = future.delegate.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(this_.lock) {
                    val id = WorkIds.idOf(runner.workSpec)
                    val workSpecId = id.workSpecId
                    // The runner is removed only if it is still the one mapped to this id, so a
                    // newer runner for the same id survives.
                    if (this_.runnerFor(workSpecId) === runner) {
                        this_.removeRunner(workSpecId)
                    }
                    WorkLogger.get()
                        .debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // The listeners are called while the lock is still held.
                    for (listener in this_.listeners) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }
            else -> {
                val dispatchWrapper = first as DispatchWrapper
                val token = second as StartToken
                val processor = dispatchWrapper.first as WorkProcessor
                val id = token.workId
                val workSpecId = id.workSpecId
                val tags = ArrayList<String>()
                // The same tags list is handed to the lookup and later to WorkRunnerBuilder.
                val workSpec = processor.database.n(WorkSpecLookup(processor, tags, workSpecId, 2)) as WorkSpec?
                if (workSpec == null) {
                    // A missing spec posts a WorkExecutedNotifier on the executor's d and starts
                    // nothing.
                    WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id $id")
                    processor.taskExecutor.d.execute(WorkExecutedNotifier(25, processor, id))
                } else {
                    synchronized(processor.lock) {
                        var running = false
                        // Re-entering the same monitor is allowed on the JVM, so this nested block
                        // does not deadlock.
                        synchronized(processor.lock) {
                            if (processor.runnerFor(workSpecId) != null) {
                                running = true
                            }
                        }
                        if (running) {
                            // Only a token of the same generation joins the running work.
                            val tokens = processor.tokensById.get(workSpecId) as MutableSet<StartToken>
                            // A token set is created with one token and grows only through a
                            // matching generation, so all its tokens share one generation and
                            // checking any one of them is enough. With generation 3 running, a
                            // generation 3 token joins and a generation 4 token gets a notifier.
                            if (tokens.iterator().next().workId.generation == id.generation) {
                                tokens.add(token)
                                WorkLogger.get().debug(WorkProcessor.TAG, "Work $id is already enqueued for processing")
                            } else {
                                processor.taskExecutor.d.execute(WorkExecutedNotifier(25, processor, id))
                            }
                            return
                        }
                        // A token whose generation differs from the stored spec is reported
                        // through the notifier and is not started.
                        if (workSpec.generation != id.generation) {
                            processor.taskExecutor.d.execute(WorkExecutedNotifier(25, processor, id))
                            return
                        }
                        val runner = WorkRunner(
                            WorkRunnerBuilder(
                                processor.context,
                                processor.configuration,
                                processor.taskExecutor,
                                processor,
                                processor.database,
                                workSpec,
                                tags,
                            ),
                        )
                        // The executor's b is cast to a coroutine dispatcher and paired with a
                        // fresh job, so each run has its own job.
                        val dispatcher = runner.taskExecutor.b as Dispatcher
                        val context = dispatcher + Jobs.newJob()
                        val block = RunnerBlock(runner, null, 1)
                        val future = com.bumptech.glide.e_2.k(CoroutineFutureResolver(context, block))
                        // Kind 10 takes the same lock, so if it runs on another thread it waits
                        // until the runner and the token set below are stored.
                        future.delegate.addListener(DispatchTask(processor, future, runner, 10), processor.taskExecutor.d)
                        processor.runners.put(workSpecId, runner)
                        val tokens = HashSet<StartToken>()
                        tokens.add(token)
                        processor.tokensById.put(workSpecId, tokens)
                    }
                    // This is logged outside the lock, and only for work that was actually
                    // started.
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + ": processing " + id)
                }
            }
        }
    }
}
