/*
 * Packs many small single-argument callbacks into one Function1, where the integer `type` chosen
 * at construction picks the branch and `first` and `second` hold the captured objects. Each call
 * casts `first`, `second` and the call argument to the types that branch expects, so a mismatched
 * combination fails with ClassCastException. Branches track regex match spans, close resources,
 * launch coroutines, register listeners and return DisposeHandle tokens, draw gradients and paths,
 * run database statements, manage text watchers, shut down a stream and forward drag or scroll
 * deltas. Results vary: most branches return Unit, while others return handles, hosts, a Result or
 * a row count.
 */
package app.dispatch

import android.widget.EditText

import androidx.lifecycle.b_2
import androidx.lifecycle.d1_2

import callbacks.StreamValueListener

import challenge.ChallengeResult

import channels.EventSink
import channels.EventSinkImpl

import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

import app.dispatch4.SdkSettings as ConfigHolder

import app.runtime.NoWhenBranchException
import core.Result
import core.Throwables

import disposables.Cancellable
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import jobs.JobHandle
import coroutines.ScopeJob

import androidx.compose.ui.graphics.drawscope.DrawScope

import effects.DisposeHandle
import app.core.listeners.Listener
import effects.ListenerHost
import androidx.lifecycle.Observer
import effects.ObserverHost
import effects.Placeholder
import tracking.Tracker

import events.EventPayload

import results.Failures

import format.BodyDecoder

import geometry.Offsets

import app.animation.ContinuationQueue
import app.animation.DragListener
import app.animation.DragState
import app.animation.OffsetCallback
import app.animation.OffsetSpec
import androidx.compose.foundation.gestures.Orientation
import app.animation.ScrollState

import app.graphics.ColorValue
import app.graphics.DrawStyle
import app.graphics.GradientBrush
import app.graphics.PathWrapper
import app.graphics.ProviderBackedWrapper

import hosting.HostInfo

import app.core2.HttpRequest

import inject.ProviderLazy

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import kotlin.text.x_2 as StringsKt

import appinfo.HostFactory

import node.CacheDrawScope

import notice.ConfigNoticeHolder
import notice.ErrorAction
import notice.LoadingAction
import notice.NoticeScreenState

import app.core.ErrorQueue as ErrorHandler
import app.api.ErrorInfo

import app.payment3.FallbackHost
import app.payment3.ResolvedHost

import text.contextmenu.ClosableResource

import app.lifecycle.LifecycleHolder
import runtime.ResourceResolver
import app.checkout3.ResultHolder
import runtime.ShutdownState

import scroll.ScrollEffect

import bodies.RequestBody

import app.background.CardBackground

import sqlite.DbConnection

import tracking.CountParams
import storage.CountStatement
import storage.DeleteStatement
import storage.InsertParams
import storage.InsertStatement
import storage.SelectParams
import storage.SelectStatement
import storage.UpdateStatement
import storage.UpsertParams
import storage.UpsertStatement

import app.form.TextChangeWatcher

import util.ConnectionUtils
import util.EventModes

import app.text.TextWatcherAdapter

import work.StateConverters
import work.WorkOutput
import work.WorkSpecRecord

// Bundles several single-argument lambdas; `type` selects which body runs.
class SwitchLambda(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * The branches share no state beyond the captured objects; any `type` not matched from 0 to 28
     * falls through to the final scroll branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (type) {
            // Tracks the span covering every regex match seen so far and yields an empty string
            // for each match.
            0 -> {
                val start = first as Ref.IntRef
                val end = second as Ref.IntRef
                val result = value as MatchResult
                // A start of -1 means no match has been seen yet, so the caller must initialise it
                // to -1; only the first match sets it.
                if (start.element == -1) {
                    start.element = result.range.first
                }
                // range.last is inclusive, so adding one makes `end` exclusive. For matches at
                // 2..4 and then 9..11, start ends as 2 and end as 12.
                end.element = result.range.last + 1
                ""
            }
            // Runs the start callback, then closes the resource unless the optional predicate
            // returns false.
            1 -> {
                val onStart = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val closeable = value as ClosableResource
                onStart.invoke()
                // A null predicate counts as true, so the resource is closed.
                val shouldCloseValue =
                    if (shouldClose != null) shouldClose.invoke() as Boolean else true
                if (shouldCloseValue) closeable.close()
                Unit
            }
            // Routes a notice screen by checking the container id against the holder's primary
            // key, then its secondary key; the event mode ordinal then picks the coroutine body.
            2 -> {
                val containerId = first as String
                val item = second as NoticeScreenState
                val screenEvents = item.events
                val args = item.dispatcher
                val state = value as ConfigNoticeHolder
                if (StringsKt.A(containerId, state.primaryKey)) {
                    // Primary-key bodies pass false to LoadingAction and secondary-key bodies pass
                    // true. Ordinals 0 and 2 differ only in the trailing 0 or 1, and any other
                    // ordinal throws NoWhenBranchException.
                    when (EventModes.modeOf(screenEvents).ordinal) {
                        0 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            args,
                            null,
                            LoadingAction(item, false, null, 0),
                            2,
                        )
                        // The error path launches without the dispatcher argument.
                        1 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            null,
                            null,
                            ErrorAction(containerId, item, null),
                            3,
                        )
                        2 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            args,
                            null,
                            LoadingAction(item, false, null, 1),
                            2,
                        )
                        else -> throw NoWhenBranchException(0)
                    }
                } else if (StringsKt.A(containerId, state.secondaryKey)) {
                    when (EventModes.modeOf(screenEvents).ordinal) {
                        0 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            args,
                            null,
                            LoadingAction(item, true, null, 0),
                            2,
                        )
                        1 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            null,
                            null,
                            b_2(item, null, 2),
                            3,
                        )
                        2 -> CoroutineLauncher.launch(
                            d1_2.i(item),
                            args,
                            null,
                            LoadingAction(item, true, null, 1),
                            2,
                        )
                        else -> throw NoWhenBranchException(0)
                    }
                } else {
                    // When neither key matches, a DispatchingCoroutineLambda of kind 11 handles
                    // the screen.
                    CoroutineLauncher.launch(
                        d1_2.i(item),
                        null,
                        null,
                        DispatchingCoroutineLambda(item, containerId, null, 11),
                        3,
                    )
                }
                Unit
            }
            // Launches a ChallengeAction for the challenge result and returns the launcher's
            // result rather than Unit.
            3 -> {
                val activity = first as Stripe3ds2TransactionActivity
                val uiCustomization = second as UiCustomization
                val result = value as ChallengeResult
                CoroutineLauncher.launch(
                    d1_2.g(activity),
                    null,
                    null,
                    ChallengeAction(activity, result, uiCustomization, null, 2),
                    3,
                )
            }
            // The job handle is cancelled with a null cause before the payload is sent, so the
            // payload is sent only after cancellation has been requested.
            4 -> {
                val handle: Cancellable = first as JobHandle
                val subscription = second as EventSink
                val callback = value as EventPayload
                handle.cancel(null)
                (subscription as EventSinkImpl).send(callback)
                Unit
            }
            5 -> {
                val credentialsFactory = first as ProviderLazy
                val requestFactory = second as HostFactory
                val config = value as HostInfo
                // The settings are read through ProviderLazy on every call. A configured host
                // override wins; otherwise a FallbackHost is built from the host info and the
                // factory.
                val hostOverride = (credentialsFactory.get() as ConfigHolder).hostOverride
                if (hostOverride != null) ResolvedHost(hostOverride) else FallbackHost(config, requestFactory)
            }
            // Registers the observer, marks the host active, and returns a DisposeHandle of kind 0
            // that carries both.
            6 -> {
                val stateLive = first as ObserverHost
                val callback = second as Observer<Any?>
                stateLive.observers.register(callback)
                stateLive.active.setValue(true)
                DisposeHandle(0, stateLive, callback)
            }
            7 -> {
                val scope = first as ScopeJob
                val callback = second as ListenerHost
                // UNDISPATCHED starts ScrollEffect on the calling thread and runs it until its
                // first suspension before a Placeholder is returned.
                CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, ScrollEffect(callback, null), 1)
                Placeholder()
            }
            // Adds the child listener and returns a DisposeHandle of kind 1.
            8 -> {
                val stateLive = first as ListenerHost
                val listener = second as ListenerHost
                stateLive.children.add(listener)
                DisposeHandle(1, stateLive, listener)
            }
            // Registers nothing here and only returns a DisposeHandle of kind 2 for the tracker.
            9 -> {
                val trackers = first as ListenerHost
                val tracker = second as Tracker
                DisposeHandle(2, trackers, tracker)
            }
            // Adds the listener to the host's list and returns a DisposeHandle of kind 3.
            10 -> {
                val listeners = first as ListenerHost
                val listener3 = second as Listener
                listeners.listeners.add(listener3)
                DisposeHandle(3, listeners, listener3)
            }
            // The cast of the request format sits inside the try, so decode errors and a wrong
            // format type both become a failure value wrapped in Result instead of escaping.
            11 -> {
                val request = first as HttpRequest
                val response = second as RequestBody
                val code = value as String
                val obj: Any? = try {
                    (request.format as BodyDecoder).decode(response, code)
                } catch (th: Throwable) {
                    Failures.create(th)
                }
                Result(obj)
            }
            // Draws a sliding horizontal gradient. DrawScope.size packs the width's float bits
            // into the high 32 bits and the height's into the low 32, and drawing is skipped
            // unless both are positive.
            12 -> {
                val drawBrush = first as Array<Pair<*, *>>
                val progress = second as ResourceResolver
                val drawRect = value as DrawScope
                if (!(Float.fromBits((drawRect.size() shr 32).toInt()) <= 0.0f) &&
                    !(Float.fromBits((drawRect.size() and 0xffffffffL).toInt()) <= 0.0f)
                ) {
                    val width = Float.fromBits((drawRect.size() shr 32).toInt())
                    // With width 100 and progress 0.5, offset is -50 and the gradient runs from
                    // x=-50 to x=350; at progress 1 it runs from 0 to 400.
                    val offset = ((progress.getValue() as Number).toFloat() - 1.0f) * width
                    // Colours come from each pair's second element and stops from its first, in
                    // array order, so both lists have equal length.
                    val pairs = Arrays.copyOf(drawBrush, drawBrush.size)
                    // Packs an offset as x bits in the high half and y=0 in the low half, the same
                    // layout as the size.
                    val start = (offset.toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val end = ((width * 4.0f + offset).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val colors = ArrayList<ColorValue>(pairs.size)
                    for (pair in pairs) {
                        colors.add(ColorValue((pair.second as ColorValue).value))
                    }
                    val stops = ArrayList<Float>(pairs.size)
                    for (pair in pairs) {
                        stops.add((pair.first as Number).toFloat())
                    }
                    // The rectangle starts at the origin (0L) and covers the full draw size.
                    DrawScope.drawRect(drawRect, GradientBrush(colors, stops, start, end), 0L, drawRect.size(), 0.0f, null, 122)
                }
                Unit
            }
            // Draws the content first, so the path is painted over it with the given style.
            13 -> {
                val pathContent = first as PathWrapper
                val shadowColor = second as DrawStyle
                val contentDrawScope = value as CacheDrawScope
                contentDrawScope.drawContent()
                DrawScope.drawPath(contentDrawScope, pathContent, shadowColor, 0.0f, null, 60)
                Unit
            }
            // Same as kind 13, except the path is read from the wrapper.
            14 -> {
                val moduleKt = first as ProviderBackedWrapper
                val shadowColorF = second as DrawStyle
                val drawScope = value as CacheDrawScope
                drawScope.drawContent()
                DrawScope.drawPath(drawScope, moduleKt.path, shadowColorF, 0.0f, null, 60)
                Unit
            }
            // Removes this error from the queue.
            15 -> {
                val queue = first as ErrorHandler
                val error = second as ErrorInfo
                queue.remove(error)
                Unit
            }
            // Kinds 16 to 18, 21 and 22 all hand the connection and parameters to the statement's
            // adapter and discard its result.
            16 -> {
                val binding = first as UpdateStatement
                val texture = second as DeleteStatement
                val resources = value as DbConnection
                binding.adapter.execute(resources, texture)
                Unit
            }
            17 -> {
                val binding = first as InsertStatement
                val texture = second as InsertParams
                val resources = value as DbConnection
                binding.adapter.execute(resources, texture)
                Unit
            }
            18 -> {
                val binding = first as SelectStatement
                val texture = second as SelectParams
                val resources = value as DbConnection
                binding.adapter.execute(resources, texture)
                Unit
            }
            // Sets the state column of one workspec row. The state is stored as the converter's
            // integer, parameters are 1-based, and the changed-row count from the connection is
            // returned.
            19 -> {
                val workSpecState = first as WorkSpecRecord
                val workSpecId = second as String
                val db = value as DbConnection
                val statement = db.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    statement.bindLong(1, StateConverters.stateToInt(workSpecState).toLong())
                    statement.bindText(2, workSpecId)
                    statement.step()
                    ConnectionUtils.changedRowCount(db)
                } finally {
                    statement.close()
                }
            }
            // Stores the serialized output as a blob for one workspec row and returns Unit, with
            // no row count.
            20 -> {
                val workInfoParts = first as WorkOutput
                val workSpecId2 = second as String
                val db2 = value as DbConnection
                val statement2 = db2.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement2.bindBlob(1, CardBackground.toBytes(workInfoParts))
                    statement2.bindText(2, workSpecId2)
                    statement2.step()
                } finally {
                    statement2.close()
                }
                Unit
            }
            21 -> {
                val binding = first as UpsertStatement
                val texture = second as UpsertParams
                val writeData = value as DbConnection
                binding.adapter.execute(writeData, texture)
                Unit
            }
            22 -> {
                val binding = first as CountStatement
                val texture = second as CountParams
                val writeData = value as DbConnection
                binding.adapter.execute(writeData, texture)
                Unit
            }
            // The adapter is stored in the field's map keyed by the watcher before it is attached,
            // so the field keeps track of each adapter it installs.
            23 -> {
                val inputField = first as TextField
                val textWatcher = second as TextChangeWatcher
                val editText = value as EditText
                val adapter = TextWatcherAdapter(textWatcher)
                inputField.watchers.put(textWatcher, adapter)
                editText.addTextChangedListener(adapter)
                Unit
            }
            // Disables every stored adapter while the text is set, then re-enables them.
            24 -> {
                val field = first as TextField
                val text = second as String?
                val editText2 = value as EditText
                val watchers = field.watchers
                for (entry in watchers.entries) {
                    (entry.value as TextWatcherAdapter).enabled = false
                }
                // Non-null text replaces the whole range inside the existing Editable; null goes
                // through setText.
                if (text != null) {
                    editText2.text.replace(0, editText2.text.length, text)
                } else {
                    editText2.setText(text)
                }
                for (entry in watchers.entries) {
                    (entry.value as TextWatcherAdapter).enabled = true
                }
                Unit
            }
            // The holder receives the value first, then the optional listener.
            25 -> {
                val stateStreamHandler = first as ResultHolder
                val eventChannel = second as StreamValueListener?
                stateStreamHandler.accept(value)
                if (eventChannel != null) eventChannel.onValue(value)
                Unit
            }
            // Under the holder's lock, records the close cause and moves the state to ShutDown.
            26 -> {
                val streamState = first as LifecycleHolder
                val streamListen = second as Throwable?
                val streamCancel = value as Throwable?
                synchronized(streamState.lock) {
                    var suppressed = streamCancel
                    // A cancel cause is attached as suppressed only when both causes exist and it
                    // is not a CancellationException. With an IOException and a
                    // CancellationException, nothing is suppressed and the IOException becomes the
                    // close cause.
                    if (streamListen != null && suppressed != null) {
                        if (suppressed is CancellationException) {
                            suppressed = null
                        }
                        if (suppressed != null) Throwables.suppress(streamListen, suppressed)
                    }
                    streamState.closeCause = streamListen
                    streamState.state.updateState(null, ShutdownState.ShutDown)
                }
                Unit
            }
            // Removes the drag listener from the queue's items.
            27 -> {
                val methodChannel = first as ContinuationQueue
                val binaryMessenger = second as DragListener
                methodChannel.items.remove(binaryMessenger)
                Unit
            }
            // Copies the packed offset with 0f and selector 1 for horizontal orientation or 2
            // otherwise, then dispatches it with code 1.
            28 -> {
                val offsetChannel = first as OffsetCallback
                val state = second as DragState
                val packed = (value as OffsetSpec).packedValue
                offsetChannel.dispatch(
                    1,
                    if (state.orientation == Orientation.Horizontal) Offsets.copy(packed, 0.0f, 1) else Offsets.copy(packed, 0.0f, 2),
                )
                Unit
            }
            else -> {
                // Every unmatched type ends here. The Long argument is checked by the cast but not
                // used.
                val state2 = first as ScrollState
                val scrollDelta = second as Function1<Float, *>
                value as Long
                val delta = state2.pendingDelta
                // The pending delta is cleared before the callback runs, so each delta is
                // delivered once: 12.5 is passed on and the field becomes 0.
                state2.pendingDelta = 0.0f
                scrollDelta.invoke(delta)
                Unit
            }
        }
    }
}
