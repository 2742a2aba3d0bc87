/*
 * Manages a single reCAPTCHA tasks client. initClient starts an asynchronous load for a site key
 * and records progress in state, while queued actions are released through drainPending. A repeat
 * request for the current key is ignored. A different key drops the old client and subscription
 * and starts a new load. A missing platform fails at once and flushes the queue. The
 * CaptchaClientInitializer instances receive the subscription's side effect and its outcome.
 */
package app.captcha2

import android.app.Application

import com.google.android.recaptcha.Recaptcha

import java.util.ArrayList
import java.util.function.BiConsumer

import androidimpl.SharedFunctions
import bindings.BoundFunction
import callbacks.ConsumerAdapter
import tracking.CaptchaClientHandle
import disposal.Disposals
import handlers.PendingActionHandler
import logs.AppLogger
import observers.CallbackObserver
import app.wrapper.TaggedWrapper
import hooks.AssemblyHooks
import singleops.SingleSideEffect
import singleops.SingleTransform

class ReCaptchaV3Client(
    @JvmField val connector: CaptchaConnector,
    @JvmField val platform: TaggedWrapper?,
    @JvmField val context: TraceFactory,
) {
    @JvmField
    val logger: AppLogger = AppLogger.forClass(ReCaptchaV3Client::class.java)

    companion object {
        private const val INSTANCES_LIMITATION = 3

        private const val STATE_NOT_STARTED = 1
        private const val STATE_IN_PROGRESS = 2
        private const val STATE_READY = 3
        private const val STATE_FAILED = 4
    }

    @JvmField
    var state = STATE_NOT_STARTED

    /**
     * Holds actions waiting for the client; drainPending empties it.
     */
    @JvmField
    val pendingActions = ArrayList<app.util4.KeyValuePair>()

    @JvmField
    var client: CaptchaClientHandle? = null

    @JvmField
    var siteKey: String? = null

    @JvmField
    var subscription: CallbackObserver? = null

    @JvmField
    var error: Throwable? = null

    @JvmField
    var pendingCallback: PerformanceTrace? = null

    /**
     * Decremented on every load attempt and reset to the limit only when a ready client is
     * replaced under another key. For example, three starts on a fresh instance leave it at 0.
     */
    @JvmField
    var retriesLeft = INSTANCES_LIMITATION

    fun drainPending(consumer: BiConsumer<*, *>) {
        // Copying and clearing before dispatch means an action that the consumer enqueues during
        // the loop stays queued for the next drain instead of being iterated now.
        val withPendingActions = ArrayList(pendingActions)
        pendingActions.clear()
        withPendingActions.forEach(ConsumerAdapter(consumer, 28))
    }

    /** Hands the queued actions to the handler; see drainPending. */
    fun enqueue(consumer: BiConsumer<*, *>) {
        drainPending(consumer)
    }

    fun initClient(siteKey: String) {
        val platform = platform
        if (platform == null) {
            error = IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            state = STATE_FAILED
            drainPending(PendingActionHandler(this, 12))
            return
        }
        if (state != STATE_NOT_STARTED) {
            // The same key returns early in any started state, including a failed one.
            if (this.siteKey == siteKey) {
                return
            }
            if (state == STATE_READY) {
                retriesLeft = INSTANCES_LIMITATION
                logger.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }
            client = null
        }
        state = STATE_IN_PROGRESS
        this.siteKey = siteKey
        // Ends the previous load's subscription before a new one replaces it.
        Disposals.dispose(subscription)
        retriesLeft--
        logger.info("ReCaptchaV3 client requested.")
        val tasksClient = com.bumptech.glide.e_2.y(Recaptcha.getTasksClient(platform.application as Application, siteKey))
        // The tasks client result is combined with the platform and mapped by the shared client
        // mapper. It then goes through initializer 0 as a side effect before the observer's
        // callbacks 1 and 2 receive it.
        val withPlatform = AssemblyHooks.onSingle(SingleTransform(tasksClient, BoundFunction(platform, 12), 2))
        val mapped = AssemblyHooks.onSingle(SingleTransform(withPlatform, SharedFunctions.CLIENT_MAPPER, 1))
        val observed = AssemblyHooks.onSingle(SingleSideEffect(mapped, CaptchaClientInitializer(this, 0), 2))
        val observer = CallbackObserver(1, CaptchaClientInitializer(this, 1), CaptchaClientInitializer(this, 2))
        observed.subscribe(observer)
        subscription = observer
    }
}
