package app.customer.ui2

import android.graphics.drawable.Drawable

/**
 * The trip status view's background callback (kind 1): a new trip phase, and so a new animated
 * background, redraws the status view, and the background's frames are posted on the view.
 */
internal class TripInfoStatusCallback(private val status: TripInfoStatusView, private val kind: Int) : Drawable.Callback, TripPhaseCallback {
    override fun invoke(phase: app.customer.ui.TripPhase) {
        status.view.invalidate()
    }

    override fun invalidateDrawable(who: Drawable) {
        status.view.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        status.view.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        status.view.removeCallbacks(what)
    }
}
