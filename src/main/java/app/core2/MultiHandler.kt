/*
 * Bundles many small, unrelated callbacks into one class, and the constructor's `kind` picks which
 * branch each interface method runs. `accept` starts a named DevTrace or logs a geocoding error.
 * `apply_2` maps one value into another: an Optional, an update status, an estimation result or a
 * pair. `test` checks an input value and returns true or false. `c`, `onFailure`, `now` and the
 * two-argument `apply` ignore `kind`. An instance keeps no state besides `kind`, so it can be
 * reused as often as needed.
 */
package app.core2

import android.util.Log
import android.view.contentcapture.ContentCaptureSession
import app.api.ApiFee
import app.api.EstimationTripRouteResponse
import app.logging.AppLog
import app.connect.ClientConnectionManager
import app.estimate.EstimationResult
import app.events.PickupInputAction
import app.base.TypedEvent as InputEvent
import app.events.PickupInputEvent
import app.messages.ConversationWrapper
import app.model.Address2
import app.payment8.PaymentTask
import app.payment.fragment.AccountFragment
import app.payment.method.CreditCardPaymentMethod
import app.push.CompleteListener
import app.route.WaypointType
import app.time.Clock
import app.trace.DevTrace
import app.update.AppUpdateState
import app.update.AppUpdateStatus
import app.util4.KeyValuePair
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Optional
import java.util.concurrent.TimeoutException

/** Callback whose behaviour is selected by [kind]. */
class MultiHandler(@JvmField val kind: Int) : c70.i_2<Any?, Any?>, z60.v_2<Any?>, c70.f_2<Any?>, c70.j_2<Any?>, OnFailureListener, Clock, c70.c_2<Any?, Any?, Any?> {

    /**
     * Wall-clock milliseconds from the system clock, the same for every `kind`.
     */
    override fun now(): Long = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun asContentCaptureSession(o: Any?): ContentCaptureSession? {
            // A null input returns null; any other type that is not a ContentCaptureSession throws
            // ClassCastException.
            return o as ContentCaptureSession?
        }
    }

    override fun accept(o: Any?) {
        // Kinds 4, 5 and 16 have their own branches. Every other kind falls to the final branch
        // and starts the "DEV_Config_Fetch_Main" trace.
        when (kind) {
            4 -> {
                o as a70.c_2
                DevTrace.start("DEV_Geo_Geocode_For_Order_Status")
            }
            5 -> {
                // Kind 5 is the only `accept` branch that takes a Throwable, and it only logs it.
                o as Throwable
                AppLog.logger.error("Geocoding error on change order status.", o)
            }
            16 -> {
                o as a70.c_2
                DevTrace.start("DEV_Config_Fetch_Reserve")
            }
            else -> {
                o as a70.c_2
                DevTrace.start("DEV_Config_Fetch_Main")
            }
        }
    }

    override fun apply_2(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 reads the fee from the manager's AccountFragment value and wraps it, so a
                // null fee becomes an empty Optional.
                Optional.ofNullable(((o as ClientConnectionManager).value as AccountFragment).fee as ApiFee?)
            }
            1 -> {
                val a = o as Optional<*>
                // `Optional.get()` throws NoSuchElementException on an empty Optional, so kind 1
                // expects a present value.
                AppUpdateStatus(AppUpdateState.AVAILABLE_SHOW_APP_UPDATE, a.get())
            }
            3 -> {
                Optional.of(o as Address2)
            }
            8 -> {
                o as Throwable
                // The incoming Throwable is not used; the result carries a new Throwable with a
                // fixed message instead.
                z60.g_2.h<Any>(Throwable("Client estimation has failed"))
            }
            9 -> {
                val estimation = (o as EstimationTripRouteResponse).estimation
                // A response without an estimation maps to the shared `EstimationResult.EMPTY`
                // rather than null.
                if (estimation == null) EstimationResult.EMPTY else EstimationResult(estimation)
            }
            14 -> {
                Optional.ofNullable(o as ConversationWrapper?)
            }
            19 -> {
                (o as PaymentTask).status.observe()
            }
            22 -> {
                (o as KeyValuePair).key != null
            }
            24 -> {
                val waypointType = o as WaypointType?
                KeyValuePair("", waypointType)
            }
            25 -> {
                (o as InputEvent?) as PickupInputEvent?
            }
            27 -> {
                val event = o as PickupInputEvent
                // Kind 27 takes the event's value as the pair's key and always pairs it with
                // DESTINATION.
                KeyValuePair(event.value as String?, WaypointType.DESTINATION)
            }
            else -> (o as InputEvent?) as PickupInputEvent?
        }
    }

    override fun c(emitter: n70.c_2<Any?>) {
        // The lookup runs under the FirebaseMessaging class lock, so concurrent callers serialize
        // on that lock.
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(nf.h_2.c())
        }
        val task = TaskCompletionSource<Any?>()
        // The work runs on the messaging instance's executor `f`, and it is handed the completion
        // source created just above.
        firebaseMessaging.f.execute(a8.d_2(9, firebaseMessaging, task))
        // When the task finishes, the result goes to a CompleteListener built with the emitter and
        // 4.
        task.getTask().addOnCompleteListener(CompleteListener(emitter, 4))
    }

    override fun onFailure(e: Exception) {
        // Logs under the "FirebaseCrashlytics" tag whatever `kind` is; the exception is not
        // rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)

    }

    override fun test(o: Any?): Boolean {
        return when (kind) {
            6 -> {
                o as Throwable
                // Kind 6 passes only TimeoutException and its subclasses; any other Throwable
                // fails.
                o is TimeoutException
            }
            10 -> {
                val strings = o as Set<String>;
                // Kinds 10 and 11 pass while the state set lacks the named state; for example, a
                // set holding "STATE_TIMESTAMPS_REQUESTING" fails kind 10.
                !strings.contains("STATE_TIMESTAMPS_REQUESTING")
            }
            11 -> {
                val states = o as Set<String>;
                !states.contains("STATE_ETA_WITH_DRIVERS_WORKING")
            }
            15 -> {
                o as Boolean
            }
            20 -> {
                val b = o as CreditCardPaymentMethod;
                // Kind 20 passes a card only if it is neither expired nor blocked. Kind 21 passes
                // expired cards whether or not they are blocked.
                !b.expired && !b.blocked
            }
            21 -> {
                val b = o as CreditCardPaymentMethod
                b.expired
            }
            26 -> {
                val c = o as PickupInputEvent
                c.action == PickupInputAction.DESTINATION_VALUE_CHANGED
            }
            else -> {
                // Every kind not listed above, 26 included in neither case, falls here and matches
                // DESTINATION_FOCUS_CHANGED.
                val c = o as PickupInputEvent
                c.action == PickupInputAction.DESTINATION_FOCUS_CHANGED
            }
        }
    }

    override fun apply(o1: Any?, o2: Any?): Boolean {
        val b1 = o1 as Boolean
        val b2 = o2 as Boolean
        // This is logical implication: the result is false only for (true, false). For example,
        // (true, true) gives true and (false, false) gives true.
        return !b1 || b2
    }

}
