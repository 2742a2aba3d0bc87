package app.order

import android.content.Context
import android.os.Looper
import app.context.PassengerAppHolder
import app.dispatch12.PhoneDialer
import app.dispatch12.UiHandler
import app.session.ComponentHolder
import com.lanviren.taxi.customer.application.PassengerApp

/**
 * What the trip screen reaches around it: the main thread's handler, the session's components,
 * the phone dialer, the app, and the listeners of the trip's notifications registered with it.
 */
class TripEnvironment(@JvmField val context: Context, @JvmField val components: ComponentHolder) {
    @JvmField
    val listeners = ArrayList<Any?>()

    fun mainHandler(): UiHandler = UiHandler(Looper.getMainLooper())

    fun phoneDialer(): PhoneDialer = PhoneDialer(context)

    fun appHolder(): PassengerAppHolder = PassengerAppHolder(context.applicationContext as PassengerApp)

    /** Keeps a listener of the trip's notifications for as long as the screen runs. */
    fun register(listener: Any?) {
        listeners.add(listener)
    }
}
