/*
 * Runs thirty unrelated coroutine bodies through one SuspendLambda, with the case field picking
 * the body that invokeSuspend executes: 3DS2 challenge reporting and requests, payment and Google
 * Pay confirmation, network-constraint tracking, scroll, drag and press handling, bitmap saving
 * and bring-into-view requests. Each constructor puts the caller's values into x3, x1, x2 and
 * label in the slots that create later reads back. invoke calls create to copy those values into a
 * fresh instance bound to the caller's continuation, stores the invoke argument in x3 for cases
 * that take a scope there, then starts invokeSuspend with a success Unit. Most bodies treat label
 * as a resume point: branch 0 sets label before a suspending call made through call and returns
 * COROUTINE_SUSPENDED if that call suspends. On resume the next label branch unwraps the result
 * and reloads any value saved in x3. Cases 27 and 28 delegate to postJson and saveBitmap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.payment3

import app.dispatch10.PaymentController

import api.RequestOptions
import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthHost
import auth.AuthStarter
import bounds.RectSource
import callbacks.VelocityCallback
import cards.CardFlowLambda
import challenge.ChallengeRequestConfig as ChallengeConfig
import challenge.ChallengeOutcome
import challenge.ChallengeRequestExecutor
import app.http.HttpResponse
import challenge.JsonRequestSender
import challenge.OutcomeCanceled
import challenge.OutcomeFailed
import challenge.OutcomeProtocolError
import challenge.OutcomeRuntimeError
import challenge.OutcomeSucceeded
import challenge.OutcomeTimedOut
import challenge.RequestProtocolError
import challenge.RequestResult
import challenge.RequestRuntimeError
import challenge.RequestSuccess
import clickable.ClickableNode
import clickable.MutateLambda
import clickable.PressTimeouts
import clickable.Priority
import collectors.ValueCollector
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import tasks.AwaitCloseAction as CloseAction
import constraints.ConstraintsListener
import constraints.ConstraintsNotMet
import constraints.ConstraintsTracker
import app.networkconstraints.NetworkConstraintTags as ControllerTags
import constraints.IndividualNetworkCallback
import constraints.MergedFlow
import constraints.NetworkRequestController
import app.networkconstraints.SharedNetworkCallback
import constraints.UnregisterCallback
import crop.CropRequest
import diagnostics.DefaultErrorReporter
import errors.ExceptionMapper
import events.EventFlow
import foundation.ScrollOwner
import foundation.StateListener
import geometry.Bounds
import geometry.PackedOffset
import gestures.DragBlock
import gestures.DragScope
import gestures.DragScopeHolder
import gestures.GestureScope
import gestures.ScrollScope
import gestures.ScrollStateHolder
import gestures.ViewRequest
import googlepay.FailureResult
import googlepay.LauncherResult
import googlepay.PaymentConfirmer
import googlepay.PaymentIntentSecret
import googlepay.SetupIntentSecret
import googlepay.TaskLambda
import app.handler.EventHandler
import imaging.BitmapSaver
import imaging.ImageFiles
import imaging.SavedBitmap
import indication.InteractionHandler
import interaction.Interaction
import interaction.InteractionSource
import interaction.PressInteraction
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import result.ResultLauncher as TaskLauncher
import app.layout.Coordinates
import loader.ValueLoader
import messages.ChallengeParseException
import messages.ChallengeRequestData
import network.PostLambda
import network.SetValueLambda
import org.json.JSONObject
import params.ConfirmParams
import params.ConfirmPaymentParams
import params.ConfirmSetupParams
import params.CreateParams
import parsing.ResponseDataParser
import prefs.EditLambda
import prefs.PreferenceKey
import processing.ResponseProcessor
import readers.ValueReader
import relocation.BoundsProvider
import relocation.ResponderNode
import results.FlowResult
import runtime.FrameClock
import app.compose.MutableValue
import runtime.ObservedState
import runtime.ProducedValueScope
import runtime.RecomposeLoop
import settings.PreferenceSettings
import specs.TaskSpec
import tasks.MultiCallback
import tasks.ScopeTask
import timeouts.TimeoutErrors
import ui.EventTarget
import ui.ReadLambda
import units.VelocityValue
import wallet.WalletResult
import work.WorkConstraints
import work.WorkLogger

/**
 * Suspend lambda shared by many call sites; [case] selects the body that runs.
 * [x3] holds the receiver or a value kept across a suspension, [x1] and [x2] the captured values,
 * and [label] the resume point (in case 0 it carries the request code instead).
 */
class PaymentCoroutine private constructor(
    @JvmField val case: Int,
    @JvmField var x3: Any?,
    @JvmField val x1: Any?,
    @JvmField val x2: Any?,
    @JvmField var label: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Case 24 keeps the owner in x3, the flow in x1 and the widget in x2, the same slots that
     * create reads when it clones this lambda for a new run.
     */
    constructor(
        owner: LifecycleOwner,
        flow: Flow<*>,
        completion: Continuation<Any?>?,
        widget: CardMultilineWidget,
    ) : this(24, owner, flow, widget, 0, completion)

    /**
     * Case 25 mirrors case 24 but captures a CardNumberEditText, so create must pass it as the
     * last argument to pick this overload rather than the case-24 one.
     */
    constructor(
        owner: LifecycleOwner,
        flow: Flow<*>,
        completion: Continuation<Any?>?,
        text: CardNumberEditText,
    ) : this(25, owner, flow, text, 0, completion)

    /**
     * Case 0 never suspends, so label carries the request code instead of a resume point; create
     * copies label into the new instance so the code survives cloning.
     */
    constructor(
        controller: PaymentController,
        host: AuthHost,
        error: Throwable,
        requestCode: Int,
        completion: Continuation<Any?>?,
    ) : this(0, controller, host, error, requestCode, completion)

    /**
     * Leaves x3 null; create fills it afterwards with the invoke argument for the cases that
     * receive a scope or receiver as that argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        case: Int,
    ) : this(case, null, first, second, 0, completion)

    /**
     * Used by cases whose receiver is fixed at construction; create copies x3 across and ignores
     * the invoke argument for them.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        case: Int,
    ) : this(case, receiver, first, second, 0, completion)

    /**
     * The host goes into x1 and the params into x2, the reverse of the parameter order, so create
     * swaps them back when it calls this constructor.
     */
    constructor(
        confirmer: PaymentConfirmer,
        params: CreateParams,
        host: AuthHost,
        completion: Continuation<Any?>?,
    ) : this(20, confirmer, host, params, 0, completion)

    /**
     * The block is stored as a SuspendLambda; a block of any other Function2 type fails this cast
     * with ClassCastException at construction.
     */
    constructor(
        deferred: CompletableDeferred<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(11, null, deferred, block as SuspendLambda, 0, completion)

    /**
     * Same layout as case 11: the job goes in x1 and the cast block in x2, with the scope supplied
     * later through x3.
     */
    constructor(
        job: Job,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(19, null, job, block as SuspendLambda, 0, completion)

    /**
     * The callback is kept in x3 as a SuspendLambda and cast back to VelocityCallback when case 18
     * runs.
     */
    constructor(
        callback: VelocityCallback,
        scope: GestureScope,
        velocity: VelocityValue,
        completion: Continuation<Any?>?,
    ) : this(18, callback as SuspendLambda, scope, velocity, 0, completion)

    /**
     * Returns a new instance with the same case and captured values, bound to completion. For
     * cases that read a scope or producer from x3 at label 0 (for example 1, 3, 5, 6, 11 and 12),
     * the value passed to invoke is stored into x3 here. Cases with a captured receiver ignore
     * value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (case) {
            // Passing label through keeps case 0's request code. Every other case restarts at
            // label 0.
            0 -> PaymentCoroutine(x3 as PaymentController, x1 as AuthHost, x2 as Throwable, label, continuation)
            1 -> PaymentCoroutine(x1 as ObservedState, x2 as StateListener, continuation, 1).also { it.x3 = value }
            2 -> PaymentCoroutine(x1 as ChallengeOutcome, x2 as ChallengeReporter, continuation, 2)
            3 -> PaymentCoroutine(x1 as WorkConstraints, x2 as NetworkRequestController, continuation, 3).also { it.x3 = value }
            // The tracker came from construction, so x3 is copied rather than replaced by value.
            4 -> PaymentCoroutine(x3 as ConstraintsTracker, x1 as TaskSpec, x2 as ConstraintsListener, continuation, 4)
            5 -> PaymentCoroutine(x1 as ScrollOwner, x2 as MutableValue, continuation, 5).also { it.x3 = value }
            6 -> PaymentCoroutine(x1 as InteractionSource, x2 as InteractionHandler, continuation, 6).also { it.x3 = value }
            7 -> PaymentCoroutine(x3 as EventTarget, x1 as EventFlow, x2 as EventHandler, continuation, 7)
            8 -> PaymentCoroutine(x3 as InteractionSource, x1 as PressInteraction, x2 as ClickableNode, continuation, 8)
            9 -> PaymentCoroutine(x3 as InteractionSource, x1 as Interaction, x2 as DisposableHandle?, continuation, 9)
            10 -> PaymentCoroutine(x1 as Ref.ObjectRef<Any?>, x2 as ValueLoader, continuation, 10)
            // This overload fixes case 11 itself. x3 is set afterwards because the block will
            // later be invoked with that scope.
            11 -> PaymentCoroutine(
                x1 as CompletableDeferred<Any?>,
                x2 as SuspendLambda as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.x3 = value }
            12 -> PaymentCoroutine(x1 as RecomposeLoop, x2 as FrameClock, continuation, 12).also { it.x3 = value }
            13 -> PaymentCoroutine(x1 as Function2<*, *, *>, x2 as MutableValue, continuation, 13).also { it.x3 = value }
            14 -> PaymentCoroutine(x1 as ScrollStateHolder, x2 as Function2<*, *, *>, continuation, 14).also { it.x3 = value }
            15 -> PaymentCoroutine(x3 as ScrollStateHolder, x1 as Priority, x2 as Function2<*, *, *>, continuation, 15)
            16 -> PaymentCoroutine(x1 as DragBlock, x2 as DragScopeHolder, continuation, 16).also { it.x3 = value }
            17 -> PaymentCoroutine(x1 as DragScopeHolder, x2 as Function2<*, *, *>, continuation, 17).also { it.x3 = value }
            // The double cast reverses the SuspendLambda cast made when the case-18 constructor
            // stored the callback.
            18 -> PaymentCoroutine(x3 as SuspendLambda as VelocityCallback, x1 as GestureScope, x2 as VelocityValue, continuation)
            19 -> PaymentCoroutine(
                x1 as Job,
                x2 as SuspendLambda as Function2<Any?, Any?, Any?>,
                continuation,
            ).also { it.x3 = value }
            // x2 holds the params and x1 the host, matching the swapped storage in the case-20
            // constructor.
            20 -> PaymentCoroutine(x3 as PaymentConfirmer, x2 as CreateParams, x1 as AuthHost, continuation)
            21 -> PaymentCoroutine(
                x1 as GooglePayPaymentMethodLauncherActivity,
                x2 as TaskLauncher,
                continuation,
                21,
            ).also { it.x3 = value }
            22 -> PaymentCoroutine(x1 as GooglePayPaymentMethodLauncherActivity, x2 as WalletResult, continuation, 22)
            23 -> PaymentCoroutine(x3 as PreferenceSettings, x1 as PreferenceKey, x2 as Long?, continuation, 23)
            24 -> PaymentCoroutine(x3 as LifecycleOwner, x1 as Flow<*>, continuation, x2 as CardMultilineWidget)
            25 -> PaymentCoroutine(x3 as LifecycleOwner, x1 as Flow<*>, continuation, x2 as CardNumberEditText)
            26 -> PaymentCoroutine(x1 as ChallengeRequestExecutor, x2 as ChallengeRequestData, continuation, 26).also { it.x3 = value }
            27 -> PaymentCoroutine(x1 as JsonRequestSender, x2 as String, continuation, 27).also { it.x3 = value }
            // The bitmap and crop request sit in x1 and x2 and the saver in x3, which is the
            // layout saveBitmap reads.
            28 -> PaymentCoroutine(x3 as BitmapSaver, x1 as Bitmap, x2 as CropRequest, continuation, 28)
            else -> PaymentCoroutine(x3 as ResponderNode, x1 as Coordinates, x2 as RectSource, continuation, 29)
        } as Continuation<Unit>
    }

    /** Starts [block] with this coroutine as its continuation and returns its result or COROUTINE_SUSPENDED. */
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /** Posts the JSON body and reports a failed request. */
    private fun postJson(result: Result<Any?>): Any? {
        // The sender stays in x1 for the whole run, so no value has to be saved in x3 across the
        // single suspension point.
        val sender = x1 as JsonRequestSender
        val suspended = COROUTINE_SUSPENDED
        val response: Result<HttpResponse>
        when (label) {
            0 -> {
                result.getOrThrow()
                val body = x2 as String
                response = try {
                    val client = sender.httpClient
                    label = 1
                    // label is set to 1 before the post starts, so a suspended post resumes into
                    // the branch that unwraps the HttpResponse. The post runs on the client's
                    // workContext with a JSON content type.
                    val posted = call {
                        withContext(
                            client.workContext,
                            PostLambda(client, body, "application/json; charset=utf-8", null),
                        )
                    }
                    // When the post finishes without suspending, its result is wrapped here and
                    // goes straight on to the error check below.
                    if (posted === suspended) return suspended
                    Result.success(posted as HttpResponse)
                } catch (e: Throwable) {
                    // Any throw while starting the post, including one from reading httpClient,
                    // becomes a failure Result instead of propagating out of the coroutine.
                    Result.failure(e)
                }
            }
            // A failure delivered on resume is rethrown by getOrThrow and captured by runCatching,
            // so synchronous and resumed failures take the same reporting path.
            1 -> response = runCatching { result.getOrThrow() as HttpResponse }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only failures are used, and they go to the sender's error reporter. A successful
        // response body is discarded.
        val error = response.exceptionOrNull()
        if (error != null) {
            (sender.errorReporter as DefaultErrorReporter).reportError(error)
        }
        // Unit is returned whether or not the post failed, so a failed post never fails the
        // calling coroutine.
        return Unit
    }

    /** Writes the bitmap to a file and publishes the saved result. */
    private fun saveBitmap(result: Result<Any?>): Any? {
        // The bitmap and saver are read before the label switch because both branches run from the
        // same captured fields.
        val bitmap = x1 as Bitmap
        val saver = x3 as BitmapSaver
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The file write happens synchronously before any suspension, using the saver's
                // context, file name, compress format and quality, and returns the uri stored in
                // the result.
                val uri = ImageFiles.writeBitmap(saver.context, bitmap, saver.fileName, saver.compressFormat, saver.quality)
                val requestId = (x2 as CropRequest).requestId
                // The saved result pairs the bitmap and its uri with the request id taken from the
                // crop request, so receivers can match it to their request.
                val saved = SavedBitmap(bitmap, uri, null, requestId)
                // publish may suspend. Label 1 then only rethrows a failure, because nothing else
                // remains to do after publishing.
                label = 1
                if (call { saver.publish(saved) } === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Every run starts from a fresh instance made by create, and the starting Result.success(Unit)
     * is what each label-0 branch consumes through getOrThrow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as PaymentCoroutine).invokeSuspend(
        Result.success(Unit))

    /**
     * Dispatches on case first and then, inside most cases, on label. A failed Result reaching any
     * branch is rethrown through getOrThrow.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (case) {
            0 -> {
                result.getOrThrow()
                // Case 0 runs in one step: the controller's relayStarterFactory builds a starter
                // for the host, the throwable is mapped to a payment exception, and the starter
                // gets it together with the request code held in label.
                val starter: AuthStarter = (x3 as PaymentController).relayStarterFactory.invoke(x1 as AuthHost) as RelayStarter
                val exception = ExceptionMapper.toPaymentException(x2 as Throwable)
                starter.start(RelayErrorArgs(exception, label))
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as CoroutineScope
                        // Reads of the observed state are merged into a flow. The collector
                        // receives the listener and the scope, and collection runs until the flow
                        // ends or the scope is cancelled.
                        val flow = MergedFlow(ReadLambda(StateReader(x1 as ObservedState, 1), null))
                        val collector = CollectorLambda(0, x2 as StateListener, scope)
                        label = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                // Reports the 3DS2 challenge outcome and maps it to a flow result.
                val outcome = x1 as ChallengeOutcome
                // The reporter supplies the analytics executor, the request factory and the
                // complete call that decides the final result.
                val reporter = x2 as ChallengeReporter
                val options: RequestOptions
                val completed: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Exactly one outcome event is sent per run: succeeded and failed both log
                        // ChallengeCompleted with the outcome code, canceled logs
                        // ChallengeCanceled, protocol and runtime errors log ChallengeErrored
                        // without a code, and timed-out logs ChallengeTimedOut.
                        when (outcome) {
                            is OutcomeSucceeded -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted, outcome.code),
                            )
                            is OutcomeFailed -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted, outcome.code),
                            )
                            is OutcomeCanceled -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeCanceled, outcome.code),
                            )
                            is OutcomeProtocolError -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeErrored),
                            )
                            is OutcomeRuntimeError -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeErrored),
                            )
                            is OutcomeTimedOut -> reporter.executor.execute(
                                reporter.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeTimedOut, outcome.code),
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A ChallengePresented event is sent after the outcome event in every
                        // case, carrying the code from the outcome's uiTypeInfo when there is one.
                        val uiTypeInfo = outcome.uiTypeInfo()
                        reporter.executor.execute(
                            reporter.requestFactory.createRequest(
                                PaymentAnalyticsEvent.Auth3ds2ChallengePresented,
                                uiTypeInfo?.code ?: "",
                            ),
                        )
                        // The options come from the outcome's intent data and are saved in x3, so
                        // label 1 can still read options.account after complete resumes.
                        options = RequestOptions(4, outcome.intentData().publishableKey, outcome.intentData().accountId)
                        x3 = options
                        label = 1
                        completed = call { reporter.complete(outcome, options, 3) }
                        if (completed === suspended) return suspended
                    }
                    1 -> {
                        options = x3 as RequestOptions
                        completed = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The mapping applies only when complete returned true. For example, true with
                // OutcomeTimedOut gives 4 and true with OutcomeCanceled gives 3, while false gives
                // 2 for every outcome.
                val flowOutcome = if (completed as Boolean) {
                    when (outcome) {
                        is OutcomeSucceeded -> 1
                        is OutcomeFailed -> 2
                        is OutcomeCanceled -> 3
                        is OutcomeProtocolError, is OutcomeRuntimeError -> 2
                        is OutcomeTimedOut -> 4
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    2
                }
                // The result pairs the intent data's clientSecret with the mapped outcome and the
                // account from the options saved before suspending.
                return FlowResult(outcome.intentData().clientSecret, flowOutcome, null, false, null, null, options.account)
            }
            3 -> {
                // Tracks the network request constraint until the channel closes.
                val controller = x2 as NetworkRequestController
                // The connectivity manager is read on both labels, but only label 0 uses it for
                // registering and unregistering.
                val connManager = controller.connManager
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as ProducerScope<Any?>
                        // Without a network request the channel is closed at once and the body
                        // returns, so collectors see the flow finish and no callback is
                        // registered.
                        val request = (x1 as WorkConstraints).networkRequest()
                        if (request == null) {
                            scope.channel.close()
                            return Unit
                        }
                        // The launched job and the producer scope go into the state callback,
                        // which both the shared and the individual registration paths receive.
                        val job = scope.launch(block = ScopeTask(controller, scope, null, 12))
                        val onConstraintState = MultiCallback(4, job, scope)
                        val unregister: Function0<Unit>
                        // On API 30 and later a shared callback is used and its unregister
                        // function is returned. Older releases register one callback per request.
                        if (Build.VERSION.SDK_INT >= 30) {
                            unregister = SharedNetworkCallback.addCallback(connManager, request, onConstraintState)
                        } else {
                            val callback = IndividualNetworkCallback(onConstraintState)
                            // The flag records whether registration succeeded and is handed to
                            // UnregisterCallback, so closing can tell if there is anything to
                            // unregister.
                            val registered = Ref.BooleanRef()
                            try {
                                WorkLogger.get().debug(ControllerTags.TAG, "NetworkRequestConstraintController register callback")
                                connManager.registerNetworkCallback(request, callback)
                                registered.element = true
                            } catch (e: RuntimeException) {
                                // Only exceptions whose class name ends with
                                // TooManyRequestsException are swallowed, matched by name. Any
                                // other RuntimeException propagates out of the producer.
                                val name = e.javaClass.name
                                if (!name.endsWith("TooManyRequestsException")) {
                                    throw e
                                }
                                WorkLogger.get().error(
                                    ControllerTags.TAG,
                                    "NetworkRequestConstraintController couldn't register callback",
                                    e,
                                )
                                // After a rejected registration the listener is told at once that
                                // constraints are not met, rather than waiting for a network event
                                // that will not come.
                                onConstraintState.invoke(ConstraintsNotMet(7))
                            }
                            unregister = UnregisterCallback(registered, connManager, callback, 0)
                        }
                        // awaitClose suspends until the channel is closed or the scope is
                        // cancelled, then runs this action, which calls the chosen unregister
                        // function.
                        val onClose = CloseAction(0, unregister)
                        label = 1
                        if (call { scope.awaitClose(onClose) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                // Combines the flows of all controllers that apply to the spec.
                val spec = x1 as TaskSpec
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tracker = x3 as ConstraintsTracker
                        // Only controllers whose hasConstraint accepts the spec contribute a flow,
                        // and each tracks the spec's constraints.
                        val flows = tracker.controllers
                            .filter { it.hasConstraint(spec) }
                            .map { it.track(spec.constraints) }
                        // distinctUntilChanged drops consecutive equal merged states, so the
                        // listener is called only when the combined state changes.
                        val flow = MergedFlow(flows.toList().toTypedArray(), 0).distinctUntilChanged()
                        // The collector gets the listener and the spec, so each emitted state is
                        // reported for this spec.
                        val collector = CollectorLambda(1, x2 as ConstraintsListener, spec)
                        label = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val owner = x1 as ScrollOwner
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = x3 as ProducedValueScope
                        // The reader observes the scroll owner, and each value it reads is
                        // collected into the MutableValue through the producer scope.
                        val flow = MergedFlow(ReadLambda(ValueReader(owner, 2), null))
                        val collector = ValueCollector(producer, owner, x2 as MutableValue, 0)
                        label = 1
                        if (call { flow.collect(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as CoroutineScope
                        val interactions = (x1 as InteractionSource).interactions
                        // The collector gets the handler and the scope, so each interaction from
                        // the source is handled within this coroutine's scope.
                        val collector = CollectorLambda(2, x2 as InteractionHandler, scope)
                        label = 1
                        // Collecting the shared flow never completes.
                        call { interactions.collect(collector) }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = x3 as EventTarget
                        val events = x1 as EventFlow
                        val handler = x2 as EventHandler
                        label = 1
                        // Each event from the flow goes to a collector built from the handler and
                        // the target. The body finishes only when the flow completes.
                        if (call { events.collect(CollectorLambda(4, handler, target)) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                // Emits the press after the tap delay and remembers it on the node.
                val interaction = x1 as PressInteraction
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The press is held back for TAP_DELAY. Label 1 then falls through to the
                        // emit below, and label 2 is the resume point after that emit.
                        if (call { delay(PressTimeouts.TAP_DELAY) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        (x2 as ClickableNode).lastInteraction = interaction
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If emit completes without suspending, lastInteraction is set on the next lines;
                // if it suspends, label 2 sets it, so both paths record the press after emitting.
                val source = x3 as InteractionSource
                label = 2
                if (call { source.emit(interaction) } === suspended) return suspended
                (x2 as ClickableNode).lastInteraction = interaction
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = x3 as InteractionSource
                        val interaction = x1 as Interaction
                        label = 1
                        // The handle is disposed only after emit returns. A failure in emit
                        // propagates before dispose runs, and a null handle is skipped.
                        if (call { source.emit(interaction) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (x2 as DisposableHandle?)?.dispose()
                return Unit
            }
            10 -> {
                val ref: Ref.ObjectRef<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ref = x1 as Ref.ObjectRef<Any?>
                        val loader = x2 as ValueLoader
                        // The ref is kept in x3 across the load so label 1 can store the loaded
                        // value into it. A failed load rethrows and leaves element unchanged.
                        x3 = ref
                        label = 1
                        loaded = call { loader.load() }
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        ref = x3 as Ref.ObjectRef<Any?>
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ref.element = loaded
                return Unit
            }
            11 -> {
                // Completes the deferred with the block's result or failure.
                val deferred: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as CoroutineScope
                        deferred = x1 as CompletableDeferred<Any?>
                        val block = x2 as SuspendLambda
                        outcome = try {
                            // x3 is overwritten with the deferred because the scope is no longer
                            // needed after the block has started, while the deferred must still be
                            // completed on resume.
                            x3 = deferred
                            label = 1
                            // The block runs with this instance as its continuation, so a
                            // suspended block resumes into label 1 with its own result.
                            val value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                            if (value === suspended) return suspended
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        deferred = x3 as CompletableDeferred<Any?>
                        outcome = runCatching { result.getOrThrow() }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A throwing block completes the deferred exceptionally with that error. Otherwise
                // the deferred receives the block's value, which may be null.
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    deferred.complete(outcome.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as CoroutineScope
                        // The loop and frame clock come from construction and the scope arrives as
                        // the invoke argument in x3.
                        val loop = x1 as RecomposeLoop
                        val clock = x2 as FrameClock
                        label = 1
                        // The loop never completes normally.
                        call { loop.run(scope, clock) }
                        return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as CoroutineScope
                        val producer = x1 as Function2<Any?, Any?, Any?>
                        val state = x2 as MutableValue
                        val context = scope.coroutineContext
                        // The producer runs against a ProducedValueScope that wraps the target
                        // state and this scope's coroutine context.
                        val valueScope = ProducedValueScope(state, context)
                        label = 1
                        if (producer.invoke(valueScope, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                // Keeps the busy flag set while the block runs.
                val busy = (x1 as ScrollStateHolder).busy
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as ScrollScope
                        // The flag is set before the block runs and cleared on a synchronous
                        // throw, a failure on resume, or normal completion. While the block is
                        // suspended it stays true.
                        busy.value = true
                        try {
                            val block = x2 as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            busy.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                busy.value = false
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = x3 as ScrollStateHolder
                        val mutex = holder.mutex
                        val scrollScope = holder.scrollScope
                        val priority = x1 as Priority
                        val block = x2 as Function2<*, *, *>
                        // The block is wrapped in a case-14 coroutine so the busy flag covers it.
                        // MutateLambda receives the priority, the holder's mutex, the wrapped
                        // block and the scroll scope.
                        val guarded = PaymentCoroutine(holder, block, null, 14)
                        label = 1
                        // coroutineScope returns only after the mutation and any children it
                        // started have finished.
                        if (call { coroutineScope(MutateLambda(priority, mutex, guarded, scrollScope, null)) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dragScope = x3 as DragScope
                        val drag = x1 as DragBlock
                        val holder = x2 as DragScopeHolder
                        // The drag block is invoked with a callback built from the drag scope and
                        // the holder, and it resumes this coroutine through label 1.
                        val callback = MultiCallback(28, dragScope, holder)
                        label = 1
                        if (drag.invoke(callback, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = x3 as ScrollScope
                        val holder = x1 as DragScopeHolder
                        // The holder's scrollScope is replaced before the block runs, so code
                        // reaching the scope through the holder during this drag uses the current
                        // one.
                        holder.scrollScope = scope
                        val block = x2 as Function2<Any?, Any?, Any?>
                        val dragScope = holder.dragScope
                        label = 1
                        if (block.invoke(dragScope, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val callback = x3 as SuspendLambda
                        val scope = x1 as GestureScope
                        // The velocity's packed value is wrapped as a PackedOffset before it is
                        // passed to the callback.
                        val packed = (x2 as VelocityValue).packed
                        val offset = PackedOffset(packed)
                        label = 1
                        if ((callback as VelocityCallback).onVelocity(scope, offset, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                // Waits for the job, then runs the block in the same scope.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope stays in x3 across the join, so label 1 can still invoke the
                        // block in the same scope.
                        scope = x3 as CoroutineScope
                        val job = x1 as Job
                        label = 1
                        if (call { job.join() } === suspended) return suspended
                    }
                    1 -> {
                        scope = x3 as CoroutineScope
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = x2 as SuspendLambda
                // x3 is cleared before the block runs, since label 2 only rethrows or returns and
                // needs no saved scope.
                x3 = null
                label = 2
                if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) return suspended
                return Unit
            }
            20 -> {
                // Builds the confirm params for the intent type and starts confirmation.
                val params = x2 as CreateParams
                val confirmer = x3 as PaymentConfirmer
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val intent = confirmer.intentSecret
                        // A PaymentIntentSecret gives ConfirmPaymentParams and a SetupIntentSecret
                        // gives ConfirmSetupParams, both built from the intent's clientSecret and
                        // params.code. Any other secret type throws NoWhenBranchMatchedException.
                        val confirmParams: ConfirmParams = if (intent is PaymentIntentSecret) {
                            val clientSecret = intent.clientSecret
                            ConfirmPaymentParams(params, null, clientSecret, null, null, params.code)
                        } else {
                            if (intent !is SetupIntentSecret) {
                                throw NoWhenBranchMatchedException()
                            }
                            val clientSecret = intent.clientSecret
                            ConfirmSetupParams(clientSecret, null, params, params.code, null)
                        }
                        val controller = confirmer.controller
                        val host = x1 as AuthHost
                        val options = confirmer.options
                        label = 1
                        // The confirmer's controller confirms with the host and the confirmer's
                        // options. Its result is not used, and label 1 only rethrows a failure.
                        if (call { controller.confirm(host, confirmParams, options) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                // Loads the Google Pay task on the IO dispatcher and launches it.
                val activity = x1 as GooglePayPaymentMethodLauncherActivity
                val outcome: Result<Task<*>>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        outcome = try {
                            label = 1
                            // The task is produced on Dispatchers.IO, and a throw while starting
                            // or running it becomes a failure outcome instead of propagating.
                            val task = call { withContext(Dispatchers.IO, TaskLambda(activity, null, 1)) }
                            if (task === suspended) return suspended
                            Result.success(task as Task<*>)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    // A failure delivered on resume is captured the same way as a synchronous one,
                    // so both reach the branch that publishes a FailureResult.
                    1 -> outcome = runCatching { result.getOrThrow() as Task<*> }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val launcher = x2 as TaskLauncher
                val error = outcome.exceptionOrNull()
                // Each run does exactly one of two things: launch the task and set has_launched to
                // true in the saved state, or write a FailureResult carrying the error to
                // resultFlow.
                if (error == null) {
                    launcher.launch(outcome.getOrThrow())
                    activity.H().savedState.set("has_launched", true)
                } else {
                    val failure = FailureResult(1, error)
                    val viewModel = activity.H()
                    viewModel.resultFlow.value = failure
                }
                return Unit
            }
            22 -> {
                val activity: GooglePayPaymentMethodLauncherActivity
                val launcherResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        activity = x1 as GooglePayPaymentMethodLauncherActivity
                        val viewModel = activity.H()
                        val walletResult = x2 as WalletResult
                        // The activity is saved in x3 because the resolved result has to be passed
                        // back to it after resolveResult resumes.
                        x3 = activity
                        label = 1
                        launcherResult = call { viewModel.resolveResult(walletResult) }
                        if (launcherResult === suspended) return suspended
                    }
                    1 -> {
                        activity = x3 as GooglePayPaymentMethodLauncherActivity
                        launcherResult = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                activity.G(launcherResult as LauncherResult)
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = (x3 as PreferenceSettings).store
                        // The edit writes the nullable Long under the key. The update's own return
                        // value becomes the coroutine result, both here and when label 1 returns
                        // the resumed value.
                        val setValue = SetValueLambda(x1 as PreferenceKey, x2 as Long?, null, 3)
                        label = 1
                        return call { store.update(EditLambda(setValue, null, 1)) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = x3 as LifecycleOwner
                        val flow = x1 as Flow<*>
                        val widget = x2 as CardMultilineWidget
                        val block = CardFlowLambda(flow, null, widget, 4)
                        label = 1
                        // repeatOnLifecycle runs the block each time the owner reaches STARTED,
                        // cancels it when the owner drops below that state, and returns only once
                        // the owner is destroyed.
                        if (call { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = x3 as LifecycleOwner
                        val flow = x1 as Flow<*>
                        val text = x2 as CardNumberEditText
                        val block = CardFlowLambda(flow, null, text, 5)
                        label = 1
                        // Same lifecycle-bound collection as case 24, with the flow delivered to
                        // the card number field.
                        if (call { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                // Sends the challenge request and validates the response.
                val creqData = x2 as ChallengeRequestData
                val executor = x1 as ChallengeRequestExecutor
                val response: Result<HttpResponse>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        response = try {
                            val client = executor.httpClient
                            // The request data is serialized to JSON and encrypted before posting,
                            // and it is sent with the application/jose content type.
                            val body = executor.encrypt(creqData.toJson())
                            label = 1
                            val posted = call {
                                withContext(
                                    client.workContext,
                                    PostLambda(client, body, "application/jose; charset=UTF-8", null),
                                )
                            }
                            // When the post finishes without suspending, its result is wrapped
                            // here and checked directly, just like a result delivered through
                            // label 1.
                            if (posted === suspended) return suspended
                            Result.success(posted as HttpResponse)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> response = runCatching { result.getOrThrow() as HttpResponse }
                    2 -> return result.getOrThrow() as RequestResult
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A transport failure is first reported to the error reporter and then classified:
                // a TimeoutCancellationException yields the timeout result for this request, and
                // any other throwable becomes RequestRuntimeError.
                val requestError = response.exceptionOrNull()
                if (requestError != null) {
                    (executor.errorReporter as DefaultErrorReporter).reportError(requestError)
                }
                val failure = response.exceptionOrNull()
                if (failure != null) {
                    if (failure is TimeoutCancellationException) {
                        return TimeoutErrors.resultFor(creqData)
                    }
                    return RequestRuntimeError(failure)
                }
                val httpResponse = response.getOrThrow()
                val processor = executor.processor
                label = 2
                val isJson = httpResponse.isJson
                val content = httpResponse.content
                val processed: RequestResult
                // A plain JSON body is accepted only as an error message, signalled by messageType
                // "Erro". Any other JSON body becomes a runtime error.
                if (isJson) {
                    val payload = JSONObject(content)
                    processed = if ("Erro" == payload.optString("messageType")) {
                        RequestProtocolError(com.bumptech.glide.c_2.h(payload))
                    } else {
                        RequestRuntimeError(IllegalArgumentException("Received a JSON response that was not an Error message."))
                    }
                } else {
                    // A decrypt failure is reported with a sanitized copy of the request data in
                    // the message, then mapped to a protocol error further down.
                    val decrypted = runCatching { processor.decrypt(content) }
                    val decryptFailure = decrypted.exceptionOrNull()
                    if (decryptFailure != null) {
                        val reporter = processor.errorReporter as DefaultErrorReporter
                        val message = ("\n                            Failed to process challenge response.\n\n                            CReq = " +
                            ChallengeRequestData.sanitized(creqData, null, null, null) + "\n                            ").trimIndent()
                        reporter.reportError(RuntimeException(message, decryptFailure))
                    }
                    val decryptError = decrypted.exceptionOrNull()
                    processed = if (decryptError == null) {
                        val payload = decrypted.getOrThrow()
                        if ("Erro" == payload.optString("messageType")) {
                            RequestProtocolError(com.bumptech.glide.c_2.h(payload))
                        } else {
                            val parsed = runCatching { ResponseDataParser.parse(payload) }
                            val parseError = parsed.exceptionOrNull()
                            if (parseError == null) {
                                val cresData = parsed.getOrThrow()
                                val sdkTransactionId = creqData.sdkTransactionId
                                val messageVersion = creqData.messageVersion
                                // The three transaction ids are compared before the message
                                // version, so a response with a wrong id and a wrong version
                                // yields the transaction-id error, not the version error.
                                if (sdkTransactionId == cresData.sdkTransactionId &&
                                    creqData.serverTransactionId == cresData.serverTransactionId &&
                                    creqData.acsTransactionId == cresData.acsTransactionId
                                ) {
                                    if (messageVersion != cresData.messageVersion) {
                                        // The ids match but the version differs, so the error data
                                        // carries the request's message version as its detail.
                                        RequestProtocolError(
                                            ResponseProcessor.errorData(
                                                creqData,
                                                102,
                                                "Message Version Number received is not valid for the receiving component.",
                                                messageVersion,
                                            ),
                                        )
                                    } else {
                                        // Success keeps both the request and the parsed response,
                                        // along with the processor's challenge config.
                                        RequestSuccess(creqData, cresData, processor.config as ChallengeConfig)
                                    }
                                } else {
                                    RequestProtocolError(
                                        ResponseProcessor.errorData(
                                            creqData,
                                            301,
                                            "Transaction ID received is not valid for the receiving component.",
                                            "The Transaction ID received was invalid.",
                                        ),
                                    )
                                }
                            } else if (parseError is ChallengeParseException) {
                                // A parse exception supplies its own code, description and detail
                                // for the error data. Any other parse failure becomes
                                // RequestRuntimeError further down.
                                RequestProtocolError(
                                    ResponseProcessor.errorData(creqData, parseError.code, parseError.description, parseError.detail),
                                )
                            } else {
                                RequestRuntimeError(parseError)
                            }
                        }
                    } else {
                        // The decrypt exception's message becomes the detail of the error data
                        // when it has one.
                        val message = decryptError.message
                        RequestProtocolError(
                            ResponseProcessor.errorData(
                                creqData,
                                302,
                                "Data could not be decrypted by the receiving system due to technical or other reason.",
                                message ?: "",
                            ),
                        )
                    }
                }
                return processed
            }
            // Case 27 runs entirely in postJson, which uses the same label protocol as the cases
            // above.
            27 -> return postJson(result)
            // Case 28 runs entirely in saveBitmap, which writes the file first and then may
            // suspend once while publishing.
            28 -> return saveBitmap(result)
            else -> {
                // Queues a bring-into-view request unless the bounds are already visible.
                val node = x3 as ResponderNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val inView = node.inViewNode
                        val coordinates = x1 as Coordinates
                        val rectSource = x2 as RectSource
                        val boundsProvider = BoundsProvider(node, coordinates, rectSource)
                        label = 1
                        // The bounds are computed once here. Null bounds, or bounds already fully
                        // visible in the viewport, skip queuing and the body returns Unit.
                        val current = boundsProvider.invoke() as Bounds?
                        val outcome: Any? = if (current != null && !inView.isFullyVisible(current, inView.viewportSize)) {
                            call {
                                // The coroutine suspends until its request is resumed or
                                // cancelled. The bounds are read again inside, and if they are
                                // null by now it resumes immediately without queuing.
                                suspendCancellableCoroutine<Unit> { continuation ->
                                    val request = ViewRequest(boundsProvider, continuation)
                                    val queue = inView.requestQueue
                                    val requests = queue.requests
                                    val currentRect = boundsProvider.invoke() as Bounds?
                                    if (currentRect == null) {
                                        continuation.resume(Unit)
                                    } else {
                                        // A cancellation handler built from the queue and this
                                        // request is registered before the request is inserted.
                                        continuation.invokeOnCancellation(MultiCallback(27, queue, request))
                                        run {
                                            // The queue is scanned from the last entry to the
                                            // first. If the new rect lies inside an entry's rect,
                                            // it is inserted right after it. For example, new
                                            // (10,10,20,20) against existing (0,0,100,100)
                                            // intersects to the new rect, so it goes at index+1.
                                            for (index in (0 until requests.size).reversed()) {
                                                val otherRect = (requests.content[index] as ViewRequest).currentBounds.invoke() as Bounds?
                                                if (otherRect != null) {
                                                    val intersection = currentRect.intersect(otherRect)
                                                    if (intersection == currentRect) {
                                                        requests.add(index + 1, request)
                                                        return@run
                                                    }
                                                    // An entry that lies inside the new rect intersects
                                                    // to itself, so it is kept and the scan goes on. For
                                                    // any other overlap, that entry and every later one
                                                    // are cancelled with the interruption cause.
                                                    if (intersection != otherRect) {
                                                        val cause = CancellationException(
                                                            "bringIntoView call interrupted by a newer, non-overlapping call",
                                                        )
                                                        for (other in requests.size - 1 downTo index) {
                                                            (requests.content[other] as ViewRequest).continuation.cancel(cause)
                                                        }
                                                    }
                                                }
                                            }
                                            // If no entry contains the new rect, the request is
                                            // added at position 0.
                                            requests.add(0, request)
                                        }
                                        // A single animation serves the whole queue, so it is
                                        // started only when none is running.
                                        if (!inView.isAnimating) {
                                            inView.startAnimation()
                                        }
                                    }
                                }
                            }
                        } else {
                            Unit
                        }
                        // When no request was queued, outcome is Unit and the body finishes at
                        // once. Otherwise it suspends until the request resumes it through label
                        // 1.
                        if (outcome === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
