/*
 * Runs one deferred action picked by `kind` and casts `target` to the type that action needs, so
 * whoever creates the task must pair the two correctly; a mismatch fails only when the task runs.
 * Kinds 0 to 22 each have their own branch, and any other value is treated as a marker animator.
 * The actions cover a content capture pass that reports vanished and newly appeared nodes, a
 * delayed config start and fetch, camera open and close state transitions, flushing a batch queue
 * under its lock, list scrolling and state restore, and small UI updates.
 */
package app.ui5

import android.hardware.camera2.CameraDevice
import android.os.Parcelable
import android.os.Trace
import android.widget.TextView
import androidx.lifecycle.i1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screen.ScreenRef
import be.ListScroller
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.k_2
import com.google.firebase.messaging.s_2
import d7.PositionScroller
import loader.Loader
import ia.Worker
import app.list2.DetailsScreenController
import app.payment.screen.AccountsFragment
import disposables.Cancellable
import u50.FetchState
import v50.DelayedStart
import v50.Refresher
import v50.QueuedSession
import v50.SessionTask
import vo.PendingDispatcher
import app.ui6.ListViewHolder
import app.customer.ui2.ActivityTitleHolder
import xk.ConfigSettings
import app.remoteconfig.fetch.ConfigFetcher
import selectors.Selector
import app.pickup4.AddressPickerPresenter as Presenter
import y.BatchDispatcher
import y.CameraController
import y.CameraStates
import y.CameraUseCase
import y.CaptureSessionState
import app.graphics.Preconditions
import z.ResourceHolder
import zr.DetailsScreen
import app.marker.MarkerAnimator

/**
 * Both fields are fixed at construction; run reads them each time, so running the same task twice
 * repeats its action.
 */
class DispatchTask(@kotlin.jvm.JvmField val target: Any?, @kotlin.jvm.JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Does nothing unless the controller can capture. The outer trace section is closed in
            // a finally block even if a step throws.
            0 -> {
                val controller = target as ContentCaptureController
                val enabled = controller.canCapture()
                val ownerView = controller.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        ownerView.updateLayout(true)
                        val knownIds = controller.knownNodeIds
                        val elements = knownIds.elements
                        val metadata = knownIds.metadata
                        // Fewer than two metadata words make size negative, so no ids are walked
                        // and only the appear pass runs.
                        val size = metadata.size - 2
                        if (size >= 0) {
                            var i = 0
                            // Walks the occupied slots of the id set, eight control bytes per group
                            while (true) {
                                var slots = metadata[i]
                                // A group that fails this mask test is skipped as a whole, without
                                // looking at its slots.
                                if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // For every group before the last, (i - size).inv() is not
                                    // negative and min is 8. At i == size it is -1, ushr 31 gives
                                    // 1, and only 7 slots are read.
                                    val min =
                                        8 - ((i - size).inv() ushr 31)
                                    for (i2 in 0 until min) {
                                        // A low control byte under 128 marks a filled slot, whose
                                        // id sits at index i × 8 + i2 in elements.
                                        if ((slots and 0xffL) < 128L) {
                                            val viewId = elements[(i shl 3) + i2]
                                            if (!controller.currentSemanticsNodes().contains(viewId)) {
                                                // Each known id no longer among the current
                                                // semantics nodes gets a VIEW_DISAPPEAR event with
                                                // the current timestamp, and the channel is offered
                                                // Unit once per event.
                                                controller.pendingEvents.add(
                                                    CaptureEvent(
                                                        viewId,
                                                        controller.currentTimestamp,
                                                        CaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                controller.eventChannel.offer(Unit)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    // A short group is always the last one, so the walk ends after
                                    // it.
                                    if (min != 8) {
                                        break
                                    }
                                }
                                if (i == size) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            controller.sendAppearEvents(
                                ownerView.getSemanticsOwner().unmergedRoot(),
                                controller.previousSemanticsRoot
                            )
                        } finally {
                            Trace.endSection()
                        }
                        // The current nodes are recorded and the snapshot reset only after both
                        // passes, so the next check compares against this run's state.
                        controller.updatePreviousNodes(controller.currentSemanticsNodes())
                        controller.resetSnapshot()
                        controller.checkingForChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            1 -> {
                val delayedStart = target as DelayedStart
                val settings: ConfigSettings? = delayedStart.settings
                if (settings != null) {
                    val fetchState = settings.state as FetchState
                    // Starts the settings only when they are neither running nor completed, so a
                    // task that comes late does not start them twice.
                    if (!fetchState.running && !fetchState.completed) {
                        settings.start()
                    }
                }
                // Cleared in every path, including when there are no settings.
                delayedStart.pendingTask = null
            }

            2 -> {
                (target as Refresher).refresh()
            }

            3 -> {
                val handler = (target as QueuedSession).handler
                // Queues a new SessionTask on the handler's queue instead of running session work
                // inside this task.
                handler.queue.post(SessionTask(handler, 0))
            }

            4 -> {
                val dispatcher = target as PendingDispatcher
                // The pending value is dispatched first and then cleared, so this task never hands
                // the same value over twice.
                dispatcher.dispatch(dispatcher.pending)
                dispatcher.pending = null
            }

            5 -> {
                val holder = target as ListViewHolder
                val layoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
                val context = holder.itemView.context
                // The scroller is aimed at the holder's scroll position and then passed to the
                // layout manager.
                val scroller: PositionScroller = ListScroller(context, 2)
                scroller.targetPosition = holder.scrollPosition()
                layoutManager.M0(scroller)
            }

            6 -> {
                val state = target as k_2
                (state.b as RecyclerView).layoutManager?.onRestoreInstanceState(state.c as Parcelable?)
                state.c = null
            }

            7 -> {
                ((target as ActivityTitleHolder).title as TextView).isSelected = true
            }

            8 -> {
                ((target as ScreenRef).screen as AccountsFragment).accountList.update(null)
            }

            9 -> {
                (target as Worker).execute()
            }

            10 -> {
                val fetcher = target as ConfigFetcher
                // The flag is cleared before fetching, so a new fetch can be scheduled while or
                // after this one runs.
                fetcher.scheduled = false
                fetcher.fetch()
            }

            11 -> {
                (target as Selector).select(null)
            }

            12 -> {
                (target as Presenter).update()
            }

            13 -> {
                (target as Loader).reload()
            }

            14 -> // OpenCameraConfigAndClose
            {
                val camera = target as CameraController

                // Both flags are cleared before the state check, so every branch below sees the
                // camera as no longer configuring or reopening.
                camera.configuringAndClosing = false
                camera.reopenPending = false

                camera.debugLog("OpenCameraConfigAndClose is done, state: " + CameraStates.stateName(camera.internalState), null)

                when (CameraStates.ordinalOf(camera.internalState)) {
                    // States 1 and 4 require that no released sessions remain before the close is
                    // finished.
                    1, 4 -> {
                        Preconditions.checkState(
                            null,
                            camera.releasedSessions.isEmpty()
                        )

                        camera.finishClose()
                    }

                    6 -> {
                        val errorCode = camera.errorCode
                        // A nonzero error code is logged and reported through the state callback
                        // instead of reopening the camera.
                        if (errorCode != 0) {
                            camera.debugLog("OpenCameraConfigAndClose in error: " + CameraController.errorText(errorCode), null)

                            camera.stateCallback.onError()
                        } else {
                            camera.openCamera(false)
                        }
                    }

                    else -> {
                        camera.debugLog("OpenCameraConfigAndClose finished while in state: " + CameraStates.stateName(camera.internalState), null)
                    }
                }
            }

            15 -> {
                (target as CameraDevice).close()
            }

            16 -> {
                val observer = target as i1_2

                if (!observer.b) {
                    val session = observer.d as CaptureSessionState

                    // The camera must be in internal state 7 or 6 here; the session then decides
                    // between releasing the camera and reopening it with true.
                    Preconditions.checkState(
                        null,
                        session.camera.internalState == 7 || session.camera.internalState == 6
                    )

                    if (session.shouldRelease()) {
                        session.camera.release(true)
                    } else {
                        session.camera.openCamera(true)
                    }
                }
            }

            17 -> {
                val dispatcher = target as BatchDispatcher
                // Runs under the dispatcher's lock. The queue is cleared in a finally block, so
                // items whose flush throws are dropped rather than kept for another attempt.
                synchronized(dispatcher.lock) {
                    if (!dispatcher.queue.isEmpty()) {
                        try {
                            dispatcher.flush(dispatcher.queue)
                        } finally {
                            dispatcher.queue.clear()
                        }
                    }
                }
            }

            18 -> {
                // Each use case is passed itself, in the set's insertion order.
                for (useCase in target as LinkedHashSet<CameraUseCase>) {
                    useCase.onStateAttached(useCase)
                }
            }

            19 -> {
                (target as Cancellable?)?.cancel(null)
            }

            20 -> {
                s_2.h((target as ResourceHolder).resource)
            }

            21 -> {
                MaterialButton.a(target as MaterialButton)
            }

            22 -> {
                val screen = (target as ScreenRef).screen as DetailsScreen
                // Progress is switched off first, then the controller is deactivated and its
                // callback detached.
                screen.model.progress.emit(false)
                val controller: DetailsScreenController = screen.controller
                controller.setActive(false)
                controller.setCallback(null)
            }

            else -> {
                val animator = target as MarkerAnimator
                // The stopped flag is set before update runs, so that update already sees the
                // animator as stopped.
                animator.stopped = true
                animator.update()
            }
        }
    }
}
