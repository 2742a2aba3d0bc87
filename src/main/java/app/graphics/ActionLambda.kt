/*
 * Implements one-argument callbacks of unrelated kinds in a single class. caseId picks the branch,
 * payload and extra carry the objects that branch casts and uses, and input is the value the
 * caller passes to invoke. The branches cover layer placement, inset and cutout ruler updates,
 * popup positioning, registering component callbacks, text-input session teardown, frame-callback
 * removal, a focus search, composition content updates, completing a target from a deferred
 * result, a file-name triggered channel send and closing a message mailbox. A non-null argument of
 * the wrong type throws ClassCastException. Cases 3 to 6 return a handle or scope object, case 10
 * returns a Boolean and the rest return Unit.
 */
package app.graphics

import tracking.TripStatusCallback
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import app.dispatch.InputHost
import app.dispatch3.SwitchAction
import app.events2.EventUtils
import actors.ActorMailbox
import channels.EventSink
import channels.EventSinkImpl
import channels.ReceiveResult
import channels.SendFailure
import composables.ComposableBlock
import effects.DisposeHandle
import futures.CompletionTarget
import java.io.File
import java.util.concurrent.CancellationException
import coroutines.CoroutineLauncher
import jobs.DeferredResult
import coroutines.ScopeJob
import kotlin.coroutines.EmptyCoroutineContext
import layout.InsetsProvider
import layout.InsetsRulerNode
import measure.Placeable
import measure.PlacementScope
import node.RulerScope
import app.api.SpecialTripDiscount
import platform.ChoreographerHolder
import platform.CompositionWrapper
import platform.ConfigurationCallbacks
import platform.TextInputSessionScope
import platform.FrameCallbackEntry
import runtime.FrameClock
import platform.ResourceCallbacks
import platform.TextInputBridge
import app.api.TipItemCreator
import platform.ViewFinder
import platform.ViewIdMatcher
import platform.ViewTreeOwners
import platform.WrappedContent
import popups.PopupDisposable
import popups.PopupLayout
import popups.PositionProvider
import runtime.ComposeCoroutineScope
import runtime.ResourceResolver
import runtime.SnapshotValue
import store.UpdateMessage
import tasks.SendTask
import textinput.SessionHandle
import units.IntOffsets

/**
 * The superclass is built with arity 1, matching the single input of invoke.
 */
class ActionLambda(
    @JvmField val caseId: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Only case 10 assigns resultView, and it stays null whenever the upward search ends
        // without a match.
        var resultView: View? = null
        // index is the loop counter for the cutout loop in case 2 and the session loop in case 7.
        // Case 10 reads it but never changes it, so there it is always 0.
        var index = 0

        when (caseId) {
            0 -> {
                // Places the placeable through the scope using the layer block held by the
                // modifier. Case 1 does the same with the node's layerBlock.
                PlacementScope.placeWithLayer(input as PlacementScope, payload as Placeable, (extra as BlockGraphicsLayerModifier).block)
                return Unit
            }
            1 -> {
                PlacementScope.placeWithLayer(input as PlacementScope, payload as Placeable, (extra as LayerParamsNode).layerBlock)
                return Unit
            }
            2 -> {
                val scope = input as RulerScope
                val owner = payload as InsetsRulerNode
                // Rulers are provided only when at least one inset type is tracked. Otherwise
                // nothing is placed and rulersPlaced is left as it was.
                if (owner.insetsState.insetsByType.size() > 0) {
                    scope.rulersPlaced = true
                    val state = scope.coordinator
                    val coordinates = state.layoutCoordinates()
                    // Refresh the cached position and size while they are still unset
                    if (IntOffsets.areEqual(scope.position, 9223372034707292159L)) {
                        // The converted root position goes through roundPackedFloats before being
                        // stored, and the size is read from the same coordinates.
                        scope.position = EventUtils.roundPackedFloats(coordinates.localToRoot(0L))
                        scope.size = coordinates.size()
                    }
                    // The node's ruler cache is invalidated on every pass with tracked insets, not
                    // only when the position was refreshed.
                    state.layoutNode().rulerCache.invalidate()
                    val packed = coordinates.size()
                    val lookup = (extra as InsetsProvider).valuesByType
                    // The packed size is split into its upper and lower 32 bits, and both halves
                    // go to every ruler call below. For example, 0x0000006400000032 gives high 100
                    // and low 50.
                    val high = (packed shr 32).toInt()
                    val low = (packed and 0xffffffffL).toInt()
                    for (spec in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws NullPointerException if the provider has no values for an
                        // entry of the iterated list.
                        val entry = lookup.get(spec)!!
                        val placed = entry
                        val specKind = spec
                        androidx.compose.ui.layout.b_2.a(scope, specKind.current, placed.currentInsets, high, low)
                        // Source and target rulers are filled only while the animating flag is
                        // true. The current and maximum rulers are filled on every pass.
                        if (placed.isAnimating.getValue() as Boolean) {
                            androidx.compose.ui.layout.b_2.a(scope, placed.sourceRulers, placed.sourceInsets, high, low)
                            androidx.compose.ui.layout.b_2.a(scope, placed.targetRulers, placed.targetInsets, high, low)
                        }
                        androidx.compose.ui.layout.b_2.a(scope, specKind.maximum, placed.maximumInsets, high, low)
                    }
                    // The cutout rectangle at position i is written to the ruler set at the same
                    // position. cutoutRulers must therefore hold at least as many entries as
                    // cutoutRects, or get(index) fails.
                    if (owner.insetsState.cutoutRects.isNotEmpty()) {
                        val list = owner.insetsState.cutoutRects
                        val items = list.content
                        val count = list.size
                        while (index < count) {
                            val resolver: ResourceResolver = items[index] as SnapshotValue
                            val slot = owner.insetsState.cutoutRulers.get(index)
                            // The snapshot value is read on every pass, so the four edges follow
                            // the current rectangle.
                            val value = resolver.getValue() as Rect
                            scope.provide(slot.left(), value.left)
                            scope.provide(slot.top(), value.top)
                            scope.provide(slot.right(), value.right)
                            scope.provide(slot.bottom(), value.bottom)
                            index++
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val scope = input as ComposeCoroutineScope?
                val owner = payload as PopupLayout
                // The new provider is installed before updatePosition, so the recomputed position
                // uses it.
                owner.setPositionProvider(extra as PositionProvider)
                owner.updatePosition()
                return PopupDisposable()
            }
            4 -> {
                val scope = input as ComposeCoroutineScope?
                val context = payload as Context
                val applicationContext = context.applicationContext
                val callbacks = extra as ConfigurationCallbacks
                // Callbacks are registered on the application context, not on the given context.
                // The returned DisposeHandle receives the original context and the same callbacks
                // object.
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeHandle(6, context, callbacks)
            }
            5 -> {
                val scope = input as ComposeCoroutineScope?
                val context = payload as Context
                val applicationContext = context.applicationContext
                val callbacks = extra as ResourceCallbacks
                // Same steps as case 4, applied to the resource callbacks object.
                applicationContext.registerComponentCallbacks(callbacks)
                return DisposeHandle(7, context, callbacks)
            }
            6 -> {
                val scope = input as ScopeJob?
                return TextInputSessionScope(payload as InputHost, SwitchAction(extra as TextInputBridge, 14))
            }
            7 -> {
                val failure = input as Throwable?
                val disposable = payload as TextInputSessionScope
                // Marking the scope disposed and clearing its sessions both happen under the
                // scope's lock, so another holder of that lock never sees a half-cleared list.
                synchronized(disposable.lock) {
                    disposable.disposed = true
                    val list = disposable.sessions
                    val items = list.content
                    val count = list.size
                    while (index < count) {
                        // Sessions are held weakly. Entries whose session was already collected
                        // are skipped here but still removed by the clear below.
                        val callback = (items[index] as java.lang.ref.WeakReference<*>).get() as SessionHandle?
                        if (callback != null) {
                            val pending = callback.connection
                            if (pending != null) {
                                // A live session releases its connection and drops the reference,
                                // so it holds no connection after teardown.
                                callback.release(pending)
                                callback.connection = null
                            }
                        }
                        index++
                    }
                    disposable.sessions.clear()
                }
                // After the lock is released, the bridge's active session is reset to null and its
                // registry is emptied.
                val holder = (extra as TextInputBridge).sessionState
                holder.activeSession.set(null)
                holder.registry.clear()
                return Unit
            }
            8 -> {
                val failure = input as Throwable?
                val owner = payload as FrameClock
                val key = extra as FrameCallbackEntry
                synchronized(owner.lock) {
                    // The entry is removed from the clock's pending callbacks while holding the
                    // clock's lock.
                    owner.pendingCallbacks.remove(key)
                }
                return Unit
            }
            9 -> {
                val failure = input as Throwable?
                (payload as ChoreographerHolder).choreographer.removeFrameCallback(extra as FrameCallbackEntry)
                return Unit
            }
            10 -> {
                // Walks up from the view until the next-focus-forward target is found or the stop view is reached
                var current = input as View
                val stop = payload as View
                // The id searched for is read once from the starting view and kept while climbing.
                val nextFocusForwardId = current.nextFocusForwardId
                val filter = ViewIdMatcher(nextFocusForwardId, 1)
                var previous: View? = null
                while (true) {
                    // Searches from the current view, passing previous (the child the search just
                    // climbed out of) as the excluded view.
                    val found = ViewFinder.findWithExclusion(current, filter, previous)
                    // Climbs one level only while nothing was found, the stop view has not been
                    // reached and the parent is a View. If the parent is not a View, the loop ends
                    // with resultView still null.
                    if (found == null && current != stop) {
                        val parent = current.parent
                        if (parent != null && parent is View) {
                            val parentView = parent as View
                            previous = current
                            current = parentView
                            continue
                        }
                    } else {
                        // Reached when a match was found or the stop view was hit, so resultView
                        // can still be null here.
                        resultView = found
                    }
                    // The result is true only when the found view is the extra view. index is 0 in
                    // this branch, so the second operand is false.
                    return if (resultView == (extra as View)) true else index != 0
                }
            }
            11 -> {
                val source = input as ViewTreeOwners
                val content = extra as Function2<Any?, Any?, Any?>
                val owner = payload as CompositionWrapper
                // A disposed wrapper ignores new content.
                if (!owner.disposed) {
                    val lifecycle = source.lifecycleOwner.E()
                    // lastContent is updated on every call for a live wrapper, even when the
                    // content is not set right away.
                    owner.lastContent = content
                    if (owner.addedLifecycle == null) {
                        // On the first call, the lifecycle is remembered and the wrapper is handed
                        // to it, instead of setting content immediately.
                        owner.addedLifecycle = lifecycle
                        lifecycle.a(owner)
                    } else if (lifecycle.d.isAtLeast(Lifecycle.State.CREATED)) {
                        val resultHolder = owner.original
                        val creator = WrappedContent(owner, content, 1)
                        // Later calls set content immediately only if the lifecycle state check
                        // against CREATED passes. The content is paired with the wrapper in a
                        // WrappedContent and given to the original holder as a ComposableBlock.
                        resultHolder.setContent(ComposableBlock(1330788943, creator, true))
                    }
                }
                return Unit
            }
            12 -> {
                val error = input as Throwable?
                val owner = payload as CompletionTarget
                if (error != null) {
                    // A CancellationException cancels the target, any other throwable fails it,
                    // and a null error completes it with the deferred's value.
                    if (error is CancellationException) {
                        owner.cancel()
                    } else {
                        owner.fail(error)
                    }
                } else {
                    // getCompleted is reached only when no error was passed.
                    owner.complete((extra as DeferredResult).getCompleted())
                }
                return Unit
            }
            13 -> {
                // Nothing happens unless the input equals the file's name, and a null input never
                // matches.
                if ((input as String?) == (payload as File).name) {
                    val sink = extra as EventSink
                    val unitValue = Unit
                    val impl = sink as EventSinkImpl
                    // trySend does not wait. Any result that is not a SendFailure is treated as
                    // the Unit having been sent.
                    val pendingResult = impl.channel.trySend(unitValue)
                    // Falls back to a blocking send when the value could not be sent right away
                    if (pendingResult !is SendFailure) {
                        val unit = pendingResult as Unit
                    } else {
                        val job = SendTask(impl, unitValue, null, 1)
                        // On failure the send is repeated through runBlocking, which blocks the
                        // calling thread until the SendTask finishes.
                        val result = (CoroutineLauncher.runBlocking(EmptyCoroutineContext, job) as ReceiveResult).value
                    }
                }
                return Unit
            }
            else -> {
                val error = input as Throwable?
                (payload as TripStatusCallback).invoke(error)
                val scopeImpl = (extra as ActorMailbox).messages
                // The channel is closed with the error before the remaining messages are drained.
                scopeImpl.closeWith(error, false)
                var result: Unit?
                // Fails every message still queued
                do {
                    // tryReceive does not wait, and the loop stops at the first empty result.
                    val next = ReceiveResult.valueOrNull(scopeImpl.tryReceive())
                    if (next != null) {
                        val msg = next as UpdateMessage
                        // Each queued message's ack is failed with the error, or with a
                        // CancellationException when the error is null.
                        msg.ack.fail(if (error == null) CancellationException("DataStore scope was cancelled before updateData could complete") else error)
                        result = Unit
                    } else {
                        result = null
                    }
                } while (result != null)
                return Unit
            }
        }
    }
}
