/*
 * Packs many small zero-argument callbacks into one function object: invoke picks a branch by id
 * and casts target to the type that branch works on, so a target of the wrong type fails with
 * ClassCastException. The branches cover traced dispatch, a completion signal, a transition-state
 * test, a preferences file check, a guarded counter, input-method lookups, subcomposition and
 * layout invalidation, layer property updates, popup readiness, scope cancellation and cleanup.
 * Side-effect branches return Unit, branches 2 and 13 return a Boolean, and the rest return
 * whatever their call yields.
 */
package app.dispatch3

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.graphics.LayerProperties

import animation.StateHolderB

import concurrency.CompletableResult
import coroutines.CoroutineLauncher
import a70.Disposable
import coroutines.ScopeJob

import core.ContentHolder

import counting.CounterTrigger

import input.InputTarget

import java.io.File

import kotlin.Unit
import kotlin.Function0
import kotlin.Function1
import kotlin.jvm.internal.Lambda

import layout.LayerHost
import layout.Releasable

import platform.ViewRef

import popup.PopupHost

import prefs.PreferencesFileProducer

import app.provider.ValueProvider

import refresh.Refreshable

import app.ride.session.SessionHolder

import storage.FileRegistry

import subcompose.SubcompositionNodeState
import subcompose.SubcomposeHost

import tracking.TripStatusCallback

import transition.TransitionPhase

import versioning.VersionInfo

/**
 * Arity 0 is passed to Lambda to match Function0; target and id are fixed at construction, so an
 * instance runs the same branch on every call.
 */
class SwitchAction(
    @JvmField val target: Any?, @JvmField val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (id) {
        0 -> {
            val it = target as PositionedDispatcher
            it.pendingCallback = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                it.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        1 -> (target as CompletableResult<Unit>).complete(Unit)
        2 -> {
            val it = target as StateHolderB
            // True only when both the current and the target state are PostExit; a transition
            // still heading toward PostExit gives false.
            it.currentState() == TransitionPhase.PostExit && it.targetState.value == TransitionPhase.PostExit
        }

        3 -> {
            val file = (target as PreferencesFileProducer).invoke()
            // Any other extension throws IllegalStateException: settings.preferences_pb passes,
            // while settings.pb throws.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for" +
                        " Preferences file: preferences_pb"
            }
            file.absoluteFile
        }

        4 -> {
            val it = target as CounterTrigger
            // Advances the counter only while it still equals expected: with expected 3, a counter
            // at 3 becomes 4, and a counter already at 4 stays put, so repeated runs add at most
            // one.
            if (it.expected == it.counter.current()) {
                it.counter.update(it.counter.current() + 1)
            }
            Unit
        }

        5 -> {
            val systemService = ((target as ViewRef).view as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // The false argument makes this a connection that is not a full editor.
        6 -> BaseInputConnection((target as InputTarget).view, false)
        7 -> (target as SessionHolder).job as ScopeJob
        8 -> (target as ValueProvider).provide()
        9 -> {
            val it = target as SubcompositionNodeState
            // Only an inactive node releases its composition, and a null composition is skipped.
            if (!(it.active.value as Boolean)) {
                it.composition?.release()
            }
            Unit
        }

        10 -> {
            val it = (target as SubcomposeHost).state()
            val layoutNode = it.root
            val version = ((layoutNode.contentHolder() as ContentHolder).content as VersionInfo).version
            if (it.lastVersion != version) {
                val hintArray = it.nodeStates.values
                val metadata = it.nodeStates.metadata
                // lastIndex is the last group scanned; a metadata array of fewer than two words
                // makes it negative and skips the scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Skips groups whose slots are all empty or deleted
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every group before the last and 7 for the last:
                            // with groupIndex 3 and lastIndex 5, (-2).inv() is 1 and 1 ushr 31 is
                            // 0; when both are equal, 0.inv() is -1 and -1 ushr 31 is 1.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            // Slot slotIndex of group groupIndex maps to entry groupIndex * 8 +
                            // slotIndex in values, so group 2, slot 5 is entry 21.
                            for (slotIndex in 0 until slotCount) {
                                // A low byte below 0x80 marks a full slot
                                if ((slots and 0xffL) < 128L) {
                                    (hintArray[(groupIndex shl 3) + slotIndex] as SubcompositionNodeState).forceRecompose = true
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // byte for the next pass.
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the scan ends after
                            // it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Reached when the last group was skipped by the mask test, which ends the
                        // scan there.
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // After the nodes are flagged, a lookahead remeasure is requested when there is a
                // lookahead root, otherwise a normal one, and in each case only if one is not
                // already pending.
                if (layoutNode.lookaheadRoot != null) {
                    if (!layoutNode.delegate.lookaheadMeasurePending) {
                        Releasable.requestLookaheadRemeasure(layoutNode, false, 7)
                    }
                } else if (!layoutNode.isMeasurePending()) {
                    Releasable.requestRemeasure(layoutNode, false, 7)
                }
            }
            Unit
        }

        11 -> {
            val delegate = (target as Releasable).delegate
            // The measure pass is always marked, and the lookahead pass only when it is present.
            delegate.measurePass.childrenDirty = true
            val lookaheadPass = delegate.lookaheadPass
            if (lookaheadPass != null) {
                lookaheadPass.childrenDirty = true
            }
            Unit
        }

        12 -> {
            val block = target as Function1<LayerProperties, Unit>
            val layerProperties = LayerHost.sharedLayerProperties
            // The block sets values on the object from LayerHost.sharedLayerProperties, and
            // outline is then derived from what it set; a null colorFilter makes outline null.
            block.invoke(layerProperties)

            layerProperties.outline =
                layerProperties.colorFilter?.resolve(
                    layerProperties.spotShadowColor,
                    layerProperties.size,
                    layerProperties.delegate
                )
            Unit
        }

        13 -> {
            val popup = target as PopupHost
            // True only if parent coordinates exist and are attached and the popup content size is
            // known; any missing piece gives false.
            val coordinates = PopupHost.parentCoordinates(popup)
            (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    popup.popupContentSize != null
        }

        14 -> {
            val it = target as TripStatusCallback
            // Cancels the callback's scope with a null cause.
            CoroutineLauncher.cancel(it.scope, null)
            Unit
        }

        // Does nothing and returns Unit.
        15 -> Unit
        16 -> {
            val cache = target as Refreshable
            cache.refresh()
            Unit
        }
        17 -> {
            val it = target as File
            val path = it.absolutePath
            // The path is removed while holding activeFilesLock, so the removal does not
            // interleave with other code that locks the same object.
            synchronized(FileRegistry.activeFilesLock) { FileRegistry.activeFiles.remove(path) }
            Unit
        }
        else -> {
            (target as Disposable).dispose()
            // Any id outside 0 to 17 ends here, after target has been disposed.
            Unit
        }
    }
}
