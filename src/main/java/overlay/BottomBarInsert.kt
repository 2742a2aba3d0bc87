package overlay

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A bottom bar [layout] put into [coordinator]: bound to the params of an anchor that is there, or
 * to a new [container] of its own. [dismissable]: the bar may be swiped away.
 */
class BottomBarInsert(
    @JvmField val coordinator: CoordinatorLayout,
    @JvmField val layout: View,
    @JvmField val dismissable: Boolean,
) {
    @JvmField
    var params: CoordinatorLayout.LayoutParams? = null

    @JvmField
    var container: ViewGroup? = null

    fun bind(params: CoordinatorLayout.LayoutParams, container: ViewGroup?) {
        this.params = params
        this.container = container
    }

    /** Puts the bar into its container (added to the coordinator) or straight into the coordinator. */
    fun attach() {
        val host = container
        (layout.parent as? ViewGroup)?.removeView(layout)
        if (host != null) {
            if (host.parent == null) {
                coordinator.addView(host, params)
            }
            host.addView(layout)
        } else {
            coordinator.addView(layout, CoordinatorLayout.LayoutParams(params ?: CoordinatorLayout.LayoutParams(-1, -2)))
        }
    }

    fun detach() {
        (layout.parent as? ViewGroup)?.removeView(layout)
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
