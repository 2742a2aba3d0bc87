/*
 * Turns queued scroll deltas into a fling. Each incoming delta is pushed into the unbounded
 * channel in links and recorded in two per-axis velocity trackers. performFling merges whatever is
 * queued, runs a FlingScrollBlock through start while running is true, and then launches a nested
 * fling with the tracked velocity, or with one derived from the remaining distance. The untyped
 * fields take different roles depending on the constructor. The asset constructor fills them with
 * an executor, a callback, a name, a file and a byte array chosen by SDK level, and each method
 * casts them to the role it expects.
 */
package app.scroll

import android.content.res.AssetManager
import android.os.Build
import animation.AnimationStates
import config.ScrollConfig
import geometry.Offsets
import gestures.DeltaSequenceBlock
import gestures.Deltas
import gestures.FlingLaunchTask
import gestures.FlingScrollBlock
import gestures.FlingStopCallback
import androidx.compose.foundation.gestures.Orientation
import gestures.ScrollDelta
import gestures.ScrollLogic
import gestures.ScrollTarget
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tasks.ReceiveTask
import tasks.ScrollTask
import units.Scale
import velocity.AxisVelocityTracker
import velocity.TrackerPair

class NestedFlingController {

    /**
     * With the scroll constructor these hold ScrollConfig, ScrollLogic, FlingStopCallback, Scale,
     * the delta channel and a TrackerPair. With the asset constructor they hold AssetCallback,
     * Executor, a ByteArray or null, and a File.
     */
    val dispatcher: Any
    val delegate: Any
    val parent: Serializable?
    var running = false
    var needInit: Any? = null
    val links: Any
    var name: Any? = null
    var velocityTrackers: Any? = null

    companion object {
        // Drains the pending deltas and merges them into one, or null if none were pending.
        @JvmStatic
        fun mergePendingDeltas(channel: Channel<ScrollDelta>): ScrollDelta? {
            val receiveTask = ReceiveTask(channel, 19)
            var merged: ScrollDelta? = null
            // Deltas are folded in arrival order: the first is merged with the second, that result
            // with the third, and so on until the sequence stops yielding.
            val iterator = sequence<ScrollDelta>(DeltaSequenceBlock(receiveTask, null, 1)).iterator()
            while (iterator.hasNext()) {
                var next = iterator.next()
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }

        @JvmStatic
        suspend fun performFling(
            controller: NestedFlingController,
            logic: ScrollLogic,
            delta: ScrollDelta,
            threshold: Float,
            maxVelocity: Float
        ) {
            val pending = Ref.ObjectRef<ScrollDelta>()
            pending.element = delta
            controller.recordVelocity(delta)
            // Anything queued since this delta arrived is merged into it, so the fling starts from
            // the accumulated offset, and each merged delta also feeds the velocity trackers.
            val merged = mergePendingDeltas(controller.links as Channel<ScrollDelta>)
            if (merged != null) {
                controller.recordVelocity(merged)
                pending.element = pending.element.merge(merged)
            }
            val remaining = Ref.FloatRef()
            remaining.element = logic.axisValue(logic.filterAxis(pending.element.offset))
            // A negligible distance along the scroll axis returns early, so neither the block nor
            // the nested fling runs.
            if (Deltas.isNegligible(remaining.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(30, 0.0f)
            // The Ref holders are passed by reference, so updates made through them after this
            // point are visible to the block.
            val block = FlingScrollBlock(remaining, animationState, pending, threshold, controller, maxVelocity, logic, null)
            // start suspends until the block's scope finishes, so velocity is read only after the
            // fling block has completed.
            controller.start(logic, block)

            val trackers = controller.velocityTrackers as TrackerPair
            var velocity = Offsets.pack(
                (trackers.first as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (trackers.second as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
            )
            // Without tracked velocity, derive one from the remaining delta along the scroll axis.
            if (velocity == 0L) {
                // Example: remaining 250 and maxVelocity 5 give min(2.5, 5) = 2.5, and an axis
                // velocity of ±2500 once the direction is applied. Remaining 1000 is capped at 5,
                // giving ±5000.
                val min = Math.min(Math.abs(remaining.element) / 100, maxVelocity)
                val axisVelocity = logic.applyDirection(Math.signum(remaining.element)) * min * 1000
                // A zero axis velocity stays 0L. Otherwise the value goes into x for horizontal
                // scrolling and into y for vertical.
                velocity = if (axisVelocity == 0.0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    Offsets.pack(axisVelocity, 0.0f)
                } else {
                    Offsets.pack(0.0f, axisVelocity)
                }
            }
            val node = (controller.parent as FlingStopCallback).a
            // A null scope means the dispatcher is not attached, which throws instead of
            // launching.
            val scope = (node.nestedDispatcher.scopeProvider as Function0<*>).invoke() as CoroutineScope?
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            // The fling is launched, not awaited, so performFling returns once it is scheduled.
            scope.launch(block = FlingLaunchTask(node, velocity, null, 2))
        }

        @JvmStatic
        suspend fun awaitFlingSettle(
            controller: NestedFlingController,
            pending: Ref.ObjectRef<ScrollDelta>,
            remaining: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout reports no new delta without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, androidx.lifecycle.b_2(controller, null, 14)) as ScrollDelta?
            val received: Boolean
            if (next != null) {
                // The new delta replaces the pending one rather than merging with it. Only the
                // immediate flag of the old pending delta is kept.
                val immediate = pending.element.immediate
                val offset = next.offset
                val uptime = next.uptime
                pending.element = ScrollDelta(offset, uptime, immediate)
                remaining.element = logic.axisValue(logic.filterAxis(offset))
                animationState.element = AnimationStates.create(30, 0.0f)
                controller.recordVelocity(next)
                // Returns true only when the new delta moves a non-negligible distance along the
                // scroll axis. A timeout returns false.
                received = !Deltas.isNegligible(remaining.element)
            } else {
                received = false
            }
            return received
        }
    }

    constructor(
        state: ScrollLogic,
        scrollConfig: ScrollConfig,
        stopCallback: FlingStopCallback,
        scale: Scale
    ) {
        delegate = state
        dispatcher = scrollConfig
        parent = stopCallback
        needInit = scale
        // A capacity of Int.MAX_VALUE is Channel.UNLIMITED, so sending a delta never suspends.
        links = Channel<ScrollDelta>(Int.MAX_VALUE)
        velocityTrackers = TrackerPair(8)
    }

    constructor(manager: AssetManager, executor: Executor, callback: AssetCallback, name: String, file: File) {
        running = false
        delegate = executor
        dispatcher = callback
        this.name = name
        links = file
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdk >= 31) {
            version = ProfileVersions.v31
        } else {
            version = when (sdk) {
                26 -> ProfileVersions.v26
                27 -> ProfileVersions.v27
                28, 29, 30 -> ProfileVersions.v28
                else -> null
            }
        }
        parent = version
    }

    fun computeScrollDelta(target: ScrollTarget, delta: Float): Float {
        val logic = delegate as ScrollLogic
        // The direction is applied before the value is converted to an offset. The result is what
        // the target's dispatchScroll returned, reduced to the scroll axis.
        val offset = logic.toDelta(logic.applyDirection(delta))
        val targetLogic = target.logic
        return logic.axisValue(logic.filterAxis(targetLogic.dispatchScroll(targetLogic.scrollScope, offset, 1)))
    }

    @Throws(IOException::class)
    fun createBufferStream(manager: AssetManager, assetPath: String): FileInputStream? {
        // A FileNotFoundException whose message mentions "compressed" notifies the callback. Every
        // FileNotFoundException returns null, and other IOExceptions propagate.
        return try {
            manager.openFd(assetPath).createInputStream()
        } catch (fnf: FileNotFoundException) {
            val message = fnf.message
            if (message != null && message.contains("compressed")) {
                (dispatcher as AssetCallback).onCompressed()
            }
            null
        }
    }

    /**
     * The result is posted to the executor, so it is handled on the executor's thread rather than
     * the caller's.
     */
    fun dispatchResult(code: Int, data: Serializable?) {
        (delegate as Executor).execute(ResultRunnable(this, code, 0, data))
    }

    // The offset packs the x value in the high 32 bits and the y value in the low 32 bits.
    fun recordVelocity(delta: ScrollDelta) {
        // Both trackers receive the same uptime, which keeps the x and y samples paired.
        val trackers = velocityTrackers as TrackerPair
        val uptime = delta.uptime
        val offset = delta.offset
        (trackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), uptime)
        (trackers.second as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
    }

    suspend fun start(logic: ScrollLogic, block: FlingScrollBlock) {
        running = true
        coroutineScope(ScrollTask(logic, block, null, 25))
        running = false
    }
}
