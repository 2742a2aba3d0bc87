package app.ui.factory

import app.navigation.TripNavigator

/** Hears why contacting the driver failed (kind 5: on the trip screen); the last failure is kept. */
class ContactErrorHandler(@JvmField val navigator: TripNavigator, @JvmField val kind: Int) : c70.f_2<Throwable> {
    @JvmField
    var lastError: Throwable? = null

    override fun accept(error: Throwable) {
        lastError = error
    }
}
