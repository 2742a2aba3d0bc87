/*
 * Wraps many unrelated deferred actions in one Function0 whose integer kind picks the work, and
 * whose two operands, taskId and argument, are cast to that branch's types on each invoke. The
 * operand types for each kind are fixed only by whoever builds the thunk, so a wrong pairing fails
 * with ClassCastException when invoke runs, not at construction. Branches cover a reflective
 * lookup of payment handlers, an undispatched coroutine launch, a selection-handle drag position,
 * unregistering shared network and constraint listeners, JSON alternative-name validation, view
 * binding and list setup, work rescheduling inside a database transaction, and socket text, binary
 * and error delivery. No branch shares state with another; the only shared state is the global
 * state some branches touch, such as SharedNetworkCallback.
 */
package app.dispatch4

import app.form.MapController
import app.dispatch4.SdkSettings as ConfigHolder

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.textclassifier.TextClassification

import com.google.android.gms.internal.measurement.e4_2
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

import app.tasks.MultiHolder as ItemAdapter
import app.api.ApiConnection
import app.api.ApiRequest
import app.api.ConnectionFactory
import app.apierrors.ApiErrors
import app.bindings.ResourceBinding
import app.bytes.BinaryFrame
import uiapi.ValueSink
import app.compat.PendingIntentSender
import app.controllers.ConstraintController
import app.controllers.ConstraintListener
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import coroutines.ScopeJob
import app.databinding.AddressWidgetBinding
import app.descriptors.WrappedSerialDescriptor
import app.descriptors.SerialKinds
import app.dispatch6.PackedRange
import app.enumserial.EnumDescriptor
import app.enumserial.EnumTypeSerializer
import app.errorreporting.ErrorEvent
import app.errorreporting.ErrorReporters
import app.exceptions.ExceptionWrapper
import ui.geometry.Offset
import app.hashcollections.HashSlotSet
import editing.FieldValue
import app.inspection.CompositionInspector
import app.inspection.SlotLocation
import app.json.JsonAlternativeNames
import app.json.ResponseParser
import app.jsonnames.JsonNamesValidation
import app.layout.Coordinates
import app.layout.LayoutLocals
import app.listeners.NetworkRequestListener
import app.tasks2.RecyclerListScreen as ActivityListBinder
import app.lists.ItemSpacing
import app.tasks2.ViewSwipeList as ListBinder
import logging.Logger
import app.logs.SessionLogger
import app.model.WrappedMessage
import app.modifiers.ModifierNode
import app.modifiers.OutlineNode
import app.network.ApiRequestExecutor
import app.networkconstraints.NetworkConstraintTags
import app.networkconstraints.SharedNetworkCallback
import app.node.DrawCache
import nodes.NodeLocals
import app.pointer.MenuScope
import app.pointer.PositionScope
import app.protocol.MessageReader
import app.resourcekeys.ResourceConfig
import app.resourcekeys.ResourceManager
import app.rounding.Rounding
import app.runtime.ObservableState
import app.runtime.ScopeTracker
import app.runtime.SlotLayout
import app.runtime.SlotWrapper
import selection.SelectionManager
import app.serialerrors.SerializationError
import app.connect.ConnectionSession
import app.slotquery.SlotQueries
import app.states.SessionStates
import coroutines.CoroutineLambdaBase
import app.theme.Palettes
import app.customer.ui2.ItemViewHolderCreator2
import app.customer.ui2.PaymentCardViewHolderFactory
import app.customer.ui2.TripInfoActionsHolder
import app.customer.ui2.TripInfoBottomSheet
import app.customer.ui2.TripInfoOperationHolder
import app.customer.ui2.TripInfoStatusView
import app.handles.SelectionHandle as Handle
import app.uiutil.ConnectionConfigurer
import app.recycler.DividerDecoration
import app.units.PixelOffset
import app.units.PixelSize
import websocket.SocketListener
import websocket.SocketState
import app.workimpl.Schedulers
import app.workimpl.WorkManagerCore
import work.WorkLogger
import app.workutils.IndexedRunnable

import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.UUID
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import kotlin.collections.z_2 as CollectionsKt
import kotlin.Function0
import kotlin.Function1
import kotlin.jvm.internal.h0_2

import sn.com.senexpat.dakar.passager.R

import text.contextmenu.TextContextMenuItem

/**
 * kind selects the branch in invoke, and taskId and argument are the operands that branch casts;
 * taskId often holds the receiver object rather than an identifier.
 */
class DispatchingThunk(
    val kind: Int,
    val taskId: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Reorders its parameters into the primary constructor, so context becomes argument, and the
     * caller's kind, passed last, is still used to pick the branch.
     */
    constructor(context: Context, taskId: Any?, kind: Int) : this(
        kind,
        taskId,
        context
    )

    /**
     * Fixes kind to 1 and casts the block to CoroutineLambdaBase here, so a block of another type
     * fails when the thunk is built rather than when it runs.
     */
    constructor(scope: ScopeJob, block: Function1<*, *>) : this(
        1,
        scope,
        block as CoroutineLambdaBase
    )

    /**
     * Branches that only have side effects return Unit; the others return the object they build or
     * look up.
     */
    override fun invoke(): Any? {
        // Any kind not listed, including negative ones and values above 28, falls to the else
        // branch, which treats the operands as a text classification and a context.
        return when (kind) {
            0 -> {
                val holder = taskId as ConfigHolder
                val context = argument as Context
                try {
                    // When the flag is off, no reflection is attempted and the result is an empty
                    // map.
                    if (holder.reflectiveHandlers) {
                        // The class, its INSTANCE field and its get method are all found by name,
                        // so a missing class, field or method throws and lands in the catch below.
                        val field = Class.forName("com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers")
                            .getDeclaredField("INSTANCE")
                        val instance = field.get(null)
                        val getMethod = instance.javaClass.getDeclaredMethod("get")
                        // The cast to Map is checked only against the raw type, so a non-map
                        // result throws ClassCastException, which is caught below like the lookup
                        // failures.
                        getMethod.invoke(instance) as Map<*, *>
                    } else {
                        emptyMap<Any?, Any?>()
                    }
                } catch (e: Exception) {
                    com.bumptech.glide.c_2.r(
                        ErrorReporters.forContext(context),
                        ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                        ExceptionWrapper.wrap(e),
                        null,
                        4
                    )
                    // The failure path returns the same empty map as the disabled path, so callers
                    // cannot tell a failed lookup from an intentional skip except through the
                    // report above.
                    emptyMap<Any?, Any?>()
                }
            }

            1 -> {
                // UNDISPATCHED start means, in kotlinx.coroutines, that the body runs on the
                // calling thread until its first suspension, before invoke returns.
                CoroutineLauncher.launch(
                    taskId as ScopeJob,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    androidx.lifecycle.b_2((argument as CoroutineLambdaBase) as Function1<*, *>, null),
                    1
                )
                Unit
            }

            2 -> {
                val manager = taskId as SelectionManager
                // The magnifier-style size is read from the observable state; its width, in the
                // high 32 bits, limits how far the drag may stray from the line.
                val sizePacked = ((argument as ObservableState).value as PixelSize).packedValue
                val dragPosition = manager.dragPosition()
                // Sentinel returned when no position can be computed.
                var packed = 9205357640488583168L
                // Every null or empty check below leaves packed at the sentinel, so the Offset
                // returned for missing drag data, an empty text, no handle or no layout is the
                // same value.
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val visibleText = manager.visibleText()
                    if (visibleText != null && visibleText.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            val selection = manager.fieldValue().selection
                            val offset = when (handle) {
                                // The selection is packed with its start in the high 32 bits and
                                // its end in the low 32 bits; for start 3 and end 7, Cursor and
                                // SelectionStart give 3 and SelectionEnd gives 7.
                                Handle.Cursor, Handle.SelectionStart -> selection shr 32
                                Handle.SelectionEnd -> selection and 0xffffffffL
                            }.toInt()
                            val fieldState = manager.fieldState
                            if (fieldState != null) {
                                val layoutResult = fieldState.layoutResult()
                                if (layoutResult != null) {
                                    val currentState = manager.fieldState
                                    if (currentState != null) {
                                        val text = currentState.textDelegate.text
                                        if (text != null) {
                                            // The handle's offset is mapped into transformed-text
                                            // space and clamped to the text length, so a mapped
                                            // offset of 9 in a 5-character text becomes 5, and
                                            // lineForOffset never gets an out-of-range value.
                                            val boundary = manager.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, text.text.length)
                                            // Only the x half of the drag position, converted into
                                            // the text field's inner coordinates, is kept; y is
                                            // replaced below by the line's center.
                                            val caretX = Float.fromBits((layoutResult.toInnerPosition(position) shr 32).toInt())
                                            val layout = layoutResult.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(boundary)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // Taking min and max makes the clamp range valid
                                            // whichever of lineLeft and lineRight is larger.
                                            val clampedX = caretX.coerceIn(
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // A zero size means the x check is skipped; otherwise,
                                            // when the raw x lies more than half the width beyond
                                            // the line, the sentinel is kept. For width 100 on a
                                            // line spanning 0 to 200, x 260 clamps to 200, and
                                            // since 60 is greater than 50, no position is
                                            // produced.
                                            if (PixelSize.areEqual(sizePacked, 0L)
                                                || !(Math.abs(caretX - clampedX) > (sizePacked shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.lineTop(line)
                                                // Sets the vertical coordinate to the middle of the
                                                // line; for lineTop 40 and lineBottom 60, centerY is
                                                // 50.
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                                // Packs the float bits of x into the high 32 bits
                                                // and y into the low 32 bits, which is the layout
                                                // Offset expects.
                                                packed = clampedX.toRawBits().toLong() shl 32 or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(packed)
            }

            3 -> {
                val listener = taskId as NetworkRequestListener
                val connectivityManager = argument as ConnectivityManager
                // All reads and writes of the shared listener map and its flags happen under one
                // lock, so a concurrent registration cannot see registered as true while the
                // callback is being removed.
                synchronized(SharedNetworkCallback.lock) {
                    val map = SharedNetworkCallback.listeners
                    map.remove(listener)
                    // Only the last listener to leave unregisters the shared callback; clearing
                    // networkState and registered afterwards lets the next registration register
                    // it again.
                    if (map.isEmpty()) {
                        WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.networkState = null
                        SharedNetworkCallback.registered = false
                    }
                }
                Unit
            }

            4 -> {
                val holder = taskId as ConstraintController
                val callback = argument as ConstraintListener
                val tracker = holder.tracker
                synchronized(tracker.lock) {
                    // Tracking stops only when this callback was actually present and its removal
                    // empties the set; removing an unknown callback leaves tracking running even
                    // if the set is empty.
                    if (tracker.listeners.remove(callback) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }

            5 -> {
                (taskId as ValueSink).accept(argument)
                Unit
            }

            6 -> {
                val scope = taskId as EnumTypeSerializer
                val query = argument as String
                // Prefers the serializer's overridden descriptor; otherwise it builds a fresh
                // descriptor named by the string operand, sized to the value count, with each
                // value's name added in declaration order. This branch does not cache the fresh
                // descriptor, so each call builds a new one.
                scope.overriddenDescriptor as EnumDescriptor? ?: EnumDescriptor(query, scope.values.size).also { matcher ->
                    scope.values.forEach { matcher.addElement(it.name, false) }
                }
            }

            7 -> {
                val state = taskId as OutlineNode
                val cache = argument as DrawCache
                // Recomputes the outline from the draw scope's current size and layout direction,
                // so it must run after a size or direction change for the stored outline to match.
                state.outline = state.shape.createOutline(cache.drawScope.size(), cache.getLayoutDirection(), cache)
                Unit
            }

            8 -> {
                (taskId as h0_2).a = NodeLocals.currentValueOf(argument as ModifierNode, LayoutLocals.KEY)
                Unit
            }

            9 -> {
                val context = taskId as WrappedSerialDescriptor
                val json = argument as ResponseParser
                val map = LinkedHashMap<String, Int>()
                // Validation runs before any names are collected, so its own errors surface first.
                JsonNamesValidation.check(context, json)
                val count = context.elementCount()
                repeat(count) { i ->
                    val annotations = context.elementAnnotations(i)
                    // singleOrNull means an element with no JsonAlternativeNames annotation, or
                    // with more than one, contributes no alternative names.
                    val property = annotations.filterIsInstance<JsonAlternativeNames>().singleOrNull()
                    property?.names()?.forEach { name ->
                        val what = when (context.kind()) {
                            SerialKinds.ENUM -> "enum value"
                            else -> "property"
                        }
                        // A name seen before, whether from another element or repeated within this
                        // one, throws. For example, if element 0 lists a and b and element 2 lists
                        // b, b raises an error naming elements 0 and 2.
                        if (name in map) {
                            throw SerializationError("The suggested name '$name' for $what ${context.elementName(i)} is already one of the names for $what ${context.elementName(map.getValue(name))} in $context")
                        }
                        // Maps each alternative name to the index of the element that declared it;
                        // LinkedHashMap keeps declaration order.
                        map[name] = i
                    }
                }
                // When no element declares alternative names, a shared empty map is returned
                // instead of the unused LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            10 -> {
                // The view cast only checks taskId's type; the paint depends only on the context's
                // palette.
                taskId as ImageViewWithIndicator
                val context = argument as Context
                val paint = Paint()
                // Fills with the palette's accent color for the given context.
                paint.color = Palettes.PROVIDER.forContext(context).accent.color
                paint.style = Paint.Style.FILL
                paint
            }

            11 -> {
                val holder = taskId as HashSlotSet
                val result = argument as ScopeTracker
                val keys = holder.elements
                val states = holder.metadata
                // relative is the index of the last metadata word scanned; with fewer than two
                // words it is negative and nothing is recorded.
                val relative = states.size - 2
                if (relative >= 0) {
                    var chunk = 0
                    while (true) {
                        val segment = states[chunk]
                        // Each metadata byte below 0x80 marks an occupied slot.
                        if (segment.inv() shl 7 and segment and -9187201950435737472L != -9187201950435737472L) {
                            // Words before relative scan all 8 bytes, because a negative chunk
                            // minus relative gives 0 after inv and ushr 31; the word at relative
                            // gives 1 there, so it scans 7.
                            val limit = 8 - ((chunk - relative).inv() ushr 31)
                            var offset = 0
                            var current = segment
                            while (offset < limit) {
                                // Bytes are read from the low end and shifted right one byte at a
                                // time, so offset 0 is the lowest byte.
                                if (current and 255L < 128L) {
                                    // Each metadata word covers 8 slots, so chunk 2 at offset 3
                                    // records keys[19].
                                    result.record(keys[(chunk shl 3) + offset])
                                }
                                current = current shr 8
                                offset++
                            }
                            // Only a word scanned with fewer than 8 bytes ends the loop here; a
                            // skipped word at relative ends it through the check below.
                            if (limit != 8) break
                        }
                        if (chunk == relative) break
                        chunk++
                    }
                }
                Unit
            }

            12 -> {
                val manager = taskId as WorkManagerCore
                val requestId = argument as UUID
                val database = manager.workDatabase
                val body = IndexedRunnable(
                    29,
                    manager,
                    requestId
                )
                // The runnable's database work commits only if run returns normally; if it throws,
                // setTransactionSuccessful is never reached and endTransaction in finally rolls
                // the work back.
                database.beginTransaction()
                try {
                    body.run()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Rescheduling runs after the transaction has ended, so schedulers read committed
                // data; if the transaction throws, this line is not reached.
                Schedulers.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
                Unit
            }

            13 -> {
                val widget = taskId as ShippingInfoWidget
                val context = argument as Context
                // Inflation must come first, since every lookup below searches the widget's
                // children that this call adds.
                LayoutInflater.from(context).inflate(R.layout.stripe_address_widget, widget)

                // Each required child that is not found throws NullPointerException naming its
                // resource, so a layout missing any of these IDs fails here, before a binding is
                // built.
                val countryAutocompleteLayout = e4_2.k(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.country_autocomplete_aaw))

                val lineOneEditText = e4_2.k(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_address_line_one_aaw))

                val lineTwoEditText = e4_2.k(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_address_line_two_aaw))

                val cityEditText = e4_2.k(widget, R.id.et_city_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_city_aaw))

                val nameEditText = e4_2.k(widget, R.id.et_name_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_name_aaw))

                val phoneNumberEditText = e4_2.k(widget, R.id.et_phone_number_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_phone_number_aaw))

                val postalCodeEditText = e4_2.k(widget, R.id.et_postal_code_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_postal_code_aaw))

                val stateEditText = e4_2.k(widget, R.id.et_state_aaw) as StripeEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.et_state_aaw))

                val lineOneLayout = e4_2.k(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_address_line1_aaw))

                val lineTwoLayout = e4_2.k(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_address_line2_aaw))

                val cityLayout = e4_2.k(widget, R.id.tl_city_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_city_aaw))

                val nameLayout = e4_2.k(widget, R.id.tl_name_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_name_aaw))

                val phoneNumberLayout = e4_2.k(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_phone_number_aaw))

                val postalCodeLayout = e4_2.k(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_postal_code_aaw))

                val stateLayout = e4_2.k(widget, R.id.tl_state_aaw) as TextInputLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(R.id.tl_state_aaw))

                // Builds the binding only after all fifteen views were found, with arguments in
                // the order the binding's constructor declares them.
                AddressWidgetBinding(countryAutocompleteLayout, lineOneEditText, lineTwoEditText, cityEditText, nameEditText, phoneNumberEditText, postalCodeEditText, stateEditText, lineOneLayout, lineTwoLayout, cityLayout, nameLayout, phoneNumberLayout, postalCodeLayout, stateLayout)
            }

            14 -> {
                val listener = taskId as SocketListener
                val text = argument as String
                val adapter = listener.socketAdapter
                // An unset adapter is reported with the same exception type and message Kotlin
                // uses for an uninitialized lateinit property.
                if (adapter == null) {
                    throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                }
                // Frames that reach a closed adapter are dropped silently and return Unit.
                if (!adapter.closed) {
                    val socket = adapter.session as ConnectionSession
                    // Activity is noted before the connection check, so the watchdog sees traffic
                    // even for a message that is then rejected.
                    socket.watchdog?.onActivity(socket)
                    // A frame from an adapter that is no longer the session's current socket, or
                    // that arrives while the state is anything but 2, is reported and rethrown to
                    // the caller.
                    if (socket.currentSocket !== adapter || socket.state != 2) {
                        IllegalStateException("Skipped text message cause socket is not connected, onDataReceived($adapter), currentSocket=${socket.currentSocket}, currentState=${SessionStates.describe(socket.state)}, text=$text").also {
                            socket.logger.reportError(it)
                            throw it
                        }
                    }
                    try {
                        socket.dataReceived = true
                        // A handler failure is reported with the text and the session is reset
                        // rather than rethrown; release in finally runs whether or not handling
                        // succeeded.
                        socket.handleText(text)
                    } catch (e10: Throwable) {
                        socket.logger.reportError(RuntimeException("Error while handling text message: $text.", e10))
                        socket.reset()
                    } finally {
                        socket.release()
                    }
                }
                Unit
            }

            15 -> {
                val listener = taskId as SocketListener
                val frame = argument as BinaryFrame
                val adapter = listener.socketAdapter
                if (adapter == null) {
                    throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                }
                if (!adapter.closed) {
                    val socket = adapter.session as ConnectionSession
                    val stream = ByteArrayInputStream(frame.toByteArray())
                    socket.watchdog?.onActivity(socket)
                    val factory = socket.messageFactory
                    // Any failure while decoding, including a missing message factory, is
                    // reported, the session is reset and invoke returns Unit, before the
                    // connection check below.
                    val message = try {
                        if (factory == null) {
                            throw RuntimeException("WebSocket data is received from connection without MessageFactory specified.")
                        }
                        val read = MessageReader(stream).read(factory)
                        // Messages with id 2010 wrap the actual message.
                        if (read != null && read.getId() == WrappedMessage.MESSAGE_ID) (read as WrappedMessage).message else read
                    } catch (e10: Throwable) {
                        socket.logger.reportFailure("Error while reading input stream for decoding.", e10)
                        socket.reset()
                        return Unit
                    }
                    // Unlike the text path, this check comes after decoding, so a rejected frame's
                    // error message includes the decoded message.
                    if (socket.currentSocket !== adapter || socket.state != 2) {
                        IllegalStateException("Skipped binary message cause socket is not connected, onDataReceived($adapter), currentSocket=${socket.currentSocket}, currentState=${SessionStates.describe(socket.state)}, message=$message").also {
                            socket.logger.reportError(it)
                            throw it
                        }
                    }
                    try {
                        socket.dataReceived = true
                        // As with text, handler errors reset the session instead of propagating,
                        // and release runs in finally.
                        socket.handleMessage(message)
                    } catch (e10: Throwable) {
                        socket.logger.reportError(RuntimeException("Error while handling binary message: $message.", e10))
                        socket.reset()
                    } finally {
                        socket.release()
                    }
                }
                Unit
            }

            16 -> {
                val listener = taskId as SocketListener
                val throwable = argument as Exception
                // Unlike the text and binary paths, errors are processed even when the adapter is
                // closed; only an unset adapter stops them.
                val adapter = listener.socketAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property socketAdapter has not been initialized")
                val logger = adapter.logger as SessionLogger
                logger.log("Error on connection: $throwable.")
                val socket = adapter.session as ConnectionSession
                // Branches on the ordinal of the adapter's connection state: ordinal 0 closes,
                // ordinal 1 reports the connection as lost and then closes, in that order, and
                // ordinal 2 only reports the error.
                when (adapter.connectionState.ordinal) {
                    0 -> socket.onSocketClosed(adapter)
                    1 -> {
                        socket.onConnectionLost(adapter)
                        socket.onSocketClosed(adapter)
                    }
                    2 -> logger.reportError(throwable)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Whichever branch ran, the adapter ends up marked DISCONNECTED, so a second error
                // with a known ordinal only adds another report.
                adapter.connectionState = SocketState.DISCONNECTED
                Unit
            }

            17 -> {
                val action = taskId as Function0<*>
                val listener = argument as SocketListener
                // Any throwable from the action, errors included, is reported through the
                // listener's logger and not rethrown, so the caller always gets Unit.
                try {
                    action()
                } catch (e10: Throwable) {
                    listener.logger.value.reportError(e10)
                }
                Unit
            }

            18 -> {
                val manager = taskId as ResourceManager
                val config = argument as ResourceConfig
                // Starts the binding with an empty map, so its contents come only from the manager
                // and the config.
                ResourceBinding(manager, emptyMap<Any?, Any?>(), config)
            }

            19 -> {
                val map = taskId as Consumer<MapController?>?
                val controller = argument as MapController?
                map?.accept(controller)
                Unit
            }

            20 -> {
                val values = taskId as FieldValue
                val state = argument as ObservableState
                // The state is written only when the selection or composition differs; a value
                // that differs only in its text is not written.
                if (!PackedRange.areEqual(values.selection, (state.value as FieldValue).selection) || values.composition != (state.value as FieldValue).composition) {
                    state.value = values
                }
                Unit
            }

            21 -> {
                val manager = taskId as CompositionInspector
                val target = argument
                val router = manager.composition
                val bucket = router.slotTable
                // A composition that is not tracking yields an empty list without opening a
                // reader.
                if (!router.isTracking) {
                    emptyList<Any?>()
                } else {
                    var location: SlotLocation? = null
                    val set = bucket.openReader()
                    try {
                        var index = 0
                        // Groups are scanned in index order, checking each group's node first and
                        // then its slots; the first match stops the whole scan, and a null slot in
                        // the location means the node itself matched.
                        outer@ while (index < bucket.groupCount) {
                            if (set.isNode(index)) {
                                val key = set.node(index)
                                // Identity comparison is used, and a SlotWrapper matches when the
                                // value it wraps is the target.
                                if (key === target || (key as? SlotWrapper)?.value === target) {
                                    location = SlotLocation(index, null)
                                    break@outer
                                }
                            }
                            val slotStart = SlotLayout.dataStart(index, set.groups)
                            val next = index + 1
                            // A group's slots end where the next group's data begins, read from
                            // groups at next*5+4, or at slotCount for the last group; for index 3
                            // that is groups[24].
                            val length = (if (next < set.groupCount) set.groups[next * 5 + 4] else set.slotCount) - slotStart
                            for (position in 0 until length) {
                                val stored = set.groupSlot(index, position)
                                if (stored === target || (stored as? SlotWrapper)?.value === target) {
                                    location = SlotLocation(index, position)
                                    break@outer
                                }
                            }
                            index++
                        }
                    } finally {
                        // The reader is closed in finally, so an exception or an early break
                        // through the labelled loop still releases it.
                        set.close()
                    }
                    if (location != null) {
                        // Tracking is checked again and a fresh reader is opened, since the first
                        // reader was already closed.
                        val objects = if (!router.isTracking) emptyList<Any?>() else {
                            val cursor = bucket.openReader()
                            try {
                                SlotQueries.collect(cursor, location.group, location.slot)
                            } finally {
                                cursor.close()
                            }
                        }
                        CollectionsKt.R(objects, router.trackedEntries())
                    } else {
                        emptyList<Any?>()
                    }
                }
            }

            22 -> {
                val optionMap = taskId as ApiRequestExecutor
                val optionList = argument as ApiRequest
                // The connection factory is cast only to check its type; the connection is opened
                // directly from the request's URL.
                optionMap.connectionFactory as ConnectionFactory
                val configurer = ConnectionConfigurer(12)
                // The request URL must be https, because the opened connection is cast to
                // HttpsURLConnection before any error handling applies.
                val connection = URL(optionList.url()).openConnection() as HttpsURLConnection
                configurer.invoke(connection, optionList)
                val response = ApiConnection(connection)
                val url = optionList.url()
                val callback = optionMap.logger as Logger
                // runCatching covers only reading the response; the successful response is logged
                // through the executor's logger before it is returned.
                val result = runCatching {
                    response.response().also {
                        callback.info(it.toString())
                    }
                }
                val error = result.exceptionOrNull() ?: return result.getOrThrow()
                callback.error("Exception while making Stripe API request", error)
                // After logging, IOExceptions are converted into API errors carrying the request
                // URL, and any other throwable is rethrown unchanged.
                throw if (error is IOException) ApiErrors.fromIOException(error, url) else error
            }

            23 -> {
                TripInfoOperationHolder(taskId as View, argument as TripInfoActionsHolder)
            }

            24 -> {
                val sheet = taskId as TripInfoBottomSheet
                val activity = argument as Activity
                val root = sheet.root
                // The list uses the operation-item layout, builds view holders with the
                // payment-card factory, and is bound to the operations list inside the sheet's
                // root with a divider decoration.
                val adapter = ItemAdapter(R.layout.trip_info_operation_item, 13, PaymentCardViewHolderFactory)
                val divider = DividerDecoration(activity, R.dimen.size_L, null, 56)
                ListBinder(root, R.id.passenger_trip_info_operations, adapter, null, divider, 88)
            }

            25 -> {
                val activityAct = taskId as Activity
                val viewHolder = argument as TripInfoStatusView
                val adapter = ItemAdapter(R.layout.button_item, 14, ItemViewHolderCreator2.itemViewHolderCreator)
                val resources = viewHolder.root.resources
                // Spacing is resolved from the status view's resources using the small and large
                // size dimensions.
                val spacing = ItemSpacing(resources, R.dimen.size_S, R.dimen.size_L)
                ActivityListBinder(activityAct, R.id.trip_info_status_messages_list, adapter, spacing, 16)
            }

            26 -> {
                (taskId as h0_2).a = (argument as Function0<*>).invoke()
                Unit
            }

            27 -> {
                // Calls the provider once for the current coordinates, asks the scope for their
                // position and rounds it to packed whole pixels.
                val value = Rounding.toPackedPixels(
                    (taskId as PositionScope).positionOf((argument as Function0<*>).invoke() as Coordinates)
                )
                PixelOffset(value)
            }

            28 -> {
                val item = taskId as TextContextMenuItem
                val data = argument as MenuScope
                // Runs the menu item's click handler with the menu scope as its receiver argument.
                item.onClick.invoke(data)
                Unit
            }

            else -> {
                val context = argument as Context
                val classification = taskId as TextClassification
                val intent = classification.intent
                // The request code is the classified text's hash, or 0 without text, so the same
                // text reuses one PendingIntent whose extras FLAG_UPDATE_CURRENT replaces;
                // FLAG_IMMUTABLE stops senders from filling in the intent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    classification.text?.hashCode() ?: 0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // On API 34 and above the intent is sent through PendingIntentSender; below that,
                // PendingIntent.send is called directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.send(pendingIntent)
                } else {
                    pendingIntent.send()
                }
                Unit
            }
        }
    }
}
