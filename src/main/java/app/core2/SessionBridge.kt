/*
 * Routes calls from many callback and factory interfaces to one untyped target. Each method casts
 * target to the one type it needs and forwards to it, so an instance answers only the calls that
 * match its target's type, and any other call fails at the cast. The payment methods build a
 * request body plus a RequestContext with merchant or agency and order ids, and hand both to a
 * PaymentClient, returning its Result. The only shared state is target, and source, which copies
 * target once at construction and does not follow later assignments.
 */
package app.core2

import crash.AnalyticsConnector as EventLogger
import android.os.Bundle
import android.os.RemoteException
import api.CardSessionRequest
import api.DirectSessionRequest
import api.Payer
import api.PaymentCategory
import api.PaymentSessionRequest as PaymentRequest
import api.SessionCategory
import api.StartSessionRequest
import api.SessionResponse
import callbacks.DisplayCallbacks
import camera.CaptureSession
import camera.CaptureSessionStates
import client.PaymentClient
import component.ProvidedComponent
import crash.AppEventReceiver
import dialogs.DisplayLog
import display.TimerCallback
import errors.RemoteCallException
import futures.SessionResultCallback as ResultCallback
import inapp.MessageDisplay
import inject.InstanceProvider
import listeners.ListenerKeyFactory as ListenerKeys
import loader.Loader
import loader.AdapterFactory as LoaderFactory
import loader.LoaderRegistry
import loaders.SourceLoader
import logging.CameraLog
import passenger.notify.NotificationLifecycle
import paymenttype.BasicPayment
import paymenttype.DirectPayment
import paymenttype.PayerPayment
import paymenttype.SessionPaymentType as PaymentType
import functions.EventConsumer
import remote.SettingsDelegate
import request.RequestContext
import rides.RideEvent
import source.InvalidatableSource
import status.ConnectionStatus
import listeners.StatusListenerCall as ListenerCall
import util.Texts
import java.util.concurrent.CancellationException

class SessionBridge(@JvmField var target: Any?) : LoaderFactory, InstanceProvider, TimerCallback, ResultCallback,
    com.google.android.gms.common.api.internal.l, AppEventReceiver, EventConsumer {
    /**
     * Leaves target null, so every method that casts target fails until target is assigned.
     */
    constructor() : this(null)

    /** What the bridge reads through (its target), for readers that take it as their session store. */
    @JvmField
    var source: Any? = target

    /**
     * Builds a new SourceLoader around target on each call; the registry argument is not used.
     */
    override fun createAdapter(
        simpleSlt: LoaderRegistry
    ): Loader = SourceLoader(target as InvalidatableSource)

    override fun onImpressionTimerFinish() {
        with(target as MessageDisplay) {
            // Both message and callbacks must be non-null, or the finished timer does nothing.
            if (state.message != null && state.callbacks != null) {
                DisplayLog.debug("Impression timer onFinish for: ${state.message!!.metadata.campaignId}")
                (state.callbacks as DisplayCallbacks).onImpression()
            }
        }
    }

    override fun accept(t: Any) {
        val event = t as RideEvent
        with(target as NotificationLifecycle) {
            // The key joins the "rate_driver" prefix with the ride's order id, so only the
            // notification tied to that order is cancelled.
            event.ride.orderId.let { cancelNotification(Texts.composeKey("rate_driver", it.toString())) }
        }
    }

    suspend fun fetchPaymentSession(
        merchantId: String,
        orderId: String,
        amount: String,
        currency: String,
        customerId: String,
        description: String,
        payer: Payer?,
        timeout: Int?,
        returnUrl: String,
        locale: String,
    ): Result<SessionResponse> {
        // Arguments reach PaymentRequest in a different order from the parameter list (amount,
        // description, currency, customerId, payer, locale, timeout, returnUrl). merchantId and
        // orderId go only into the RequestContext.
        return (target as PaymentClient).createPaymentSession(
            PaymentRequest(amount, description, currency, customerId, payer, locale, timeout, returnUrl),
            RequestContext(4, merchantId, orderId),
        )
    }

    override fun logAppEvent(bundle: Bundle?) {
        (target as EventLogger).logEvent("clx", "_ae", bundle)
    }

    override fun d(task: Any?) {
        val call = task as ListenerCall
        val code = (target as ConnectionStatus).code
        // Code 4 completes the task with true, codes 3 and 5 with false; any other code leaves it untouched.
        if ((code != 3) && (code != 4) && (code != 5)) return
        if (code == 4) {
            call.completion.trySetResult(true)
        } else {
            call.completion.trySetResult(false)
        }

        // Reached only for codes 3, 4 and 5, after the task has been completed.
        call.api.c(ListenerKeys.create(call, ListenerCall::class.java.simpleName), 27306)
    }

    suspend fun startSession(
        agencyCode: String,
        categoryId: String,
        orderId: String,
        serviceProviderCustomerId: String,
        paymentType: PaymentType,
    ): Result<SessionResponse> {
        // If SessionCategory rejects categoryId, a failed Result comes back and the client is
        // never called. getOrThrow inside mapCatching turns a failed client Result into a failed
        // outer Result. The raw categoryId still goes into the request body, while the wrapped
        // value is the first argument.
        return runCatching { SessionCategory(categoryId) }.mapCatching {
            (target as PaymentClient).startSession(
                it.value,
                toSessionRequest(paymentType, categoryId, serviceProviderCustomerId),
                RequestContext(4, agencyCode, orderId),
            ).getOrThrow()
        }
    }

    suspend fun startPayment(
        agencyCode: String,
        categoryId: String,
        orderId: String,
        serviceProviderCustomerId: String,
        paymentType: PaymentType,
    ): Result<SessionResponse> {
        // Works like startSession, but validates through PaymentCategory and calls the client's
        // startPayment.
        return runCatching { PaymentCategory(categoryId) }.mapCatching {
            (target as PaymentClient).startPayment(
                it.value,
                toSessionRequest(paymentType, categoryId, serviceProviderCustomerId),
                RequestContext(4, agencyCode, orderId),
            ).getOrThrow()
        }
    }

    companion object {

        /**
         * BasicPayment gives a CardSessionRequest with a null payer. PayerPayment gives a
         * CardSessionRequest with the payer, or null when payerInfo is null. DirectPayment gives a
         * DirectSessionRequest with no description. Any other type throws.
         */
        @JvmStatic
        fun toSessionRequest(
            paymentType: PaymentType,
            categoryId: String,
            serviceProviderCustomerId: String,
        ): StartSessionRequest {
            return if (paymentType is BasicPayment) {
                CardSessionRequest(
                    categoryId,
                    paymentType.amount,
                    paymentType.description,
                    serviceProviderCustomerId,
                    null,
                )
            } else if (paymentType is PayerPayment) {
                CardSessionRequest(
                    categoryId,
                    paymentType.amount,
                    paymentType.description,
                    serviceProviderCustomerId,
                    paymentType.payerInfo?.payer
                )
            } else if (paymentType is DirectPayment) {
                DirectSessionRequest(
                    categoryId,
                    paymentType.amount,
                    serviceProviderCustomerId,
                    paymentType.payerInfo?.payer
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun resetRemoteState() {
        try {
            val delegate: com.google.android.gms.internal.measurement.x_2 = target as SettingsDelegate
            val parcel = delegate.d0()
            // The single int is always 0 here, unlike setRemoteEnabled, which writes 1 or 0.
            parcel.writeInt(0)
            delegate.g0(parcel, 18)
        } catch (e: RemoteException) {
            // A RemoteException leaves the method wrapped in RemoteCallException with 0 as its
            // first argument.
            throw RemoteCallException(0, e)
        }
    }

    fun setRemoteEnabled(enabled: Boolean) {
        try {
            val delegate: com.google.android.gms.internal.measurement.x_2 = target as SettingsDelegate
            val parcel = delegate.d0()
            // true is written as 1 and false as 0.
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.g0(parcel, 4)
        } catch (e: RemoteException) {
            throw RemoteCallException(0, e)
        }
    }

    override fun onFailure(th: Throwable?) {
        with(target as CaptureSession) {
            // The stop, the state check and the close all run under the session's lock, so the
            // state cannot change between check and close.
            synchronized(lock) {
                // Runs for every failure, whatever the session state or exception type.
                opener.stop()
                val state = CaptureSessionStates.ordinalOf(sessionState)
                if (state == 3 || state == 5 || state == 6) {
                    // A cancellation is dropped silently. Only other failures in states 3, 5 or 6
                    // are logged and close the session.
                    if (th !is CancellationException) {
                        CameraLog.error("CaptureSession", "Opening session with fail ${CaptureSessionStates.nameOf(sessionState)}", th)
                        closeSession()
                    }
                }
            }
        }
    }

    /**
     * Success needs no handling here.
     */
    override fun onSuccess(result: Any?) = Unit

    override fun get(): Any = provide()

    /**
     * A null from target's provider throws NullPointerException with this message. A non-null
     * value that is not a ProvidedComponent fails at the cast.
     */
    override fun provide(): Any = (target as InstanceProvider).provide() as ProvidedComponent?
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
