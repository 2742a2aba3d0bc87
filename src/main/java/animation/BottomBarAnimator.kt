/*
 * Shows the insert in its host, then slides its view up from one view-height below into place over
 * 200 ms, running onShown when the slide ends and onHidden when the view leaves its window.
 */
package animation

import app.bottombar.BottomBarCallbackTwo
import overlay.BottomBarInsert

/** Shows a bottom bar in its host, sliding it up from below. */
object BottomBarAnimator {
    @JvmStatic
    fun show(
        host: BottomBarCallbackTwo.BarHost,
        insert: BottomBarInsert,
        previous: Any?,
        onShown: Runnable?,
        onHidden: Runnable?,
        kind: Int,
    ) {
        host.show(insert)
        val view = insert.layout
        view.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) = Unit

            override fun onViewDetachedFromWindow(v: android.view.View) {
                // The listener removes itself, so onHidden runs only on the first detach even if
                // the view is attached again.
                v.removeOnAttachStateChangeListener(this)
                onHidden?.run()
            }
        })
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(200L).withEndAction { onShown?.run() }.start()
    }
}
