// Stand-in for Compose's WrappedComposition (minified as platform.CompositionWrapper): sets the
// latest content on the wrapped composition once its lifecycle is at least created; disposed on
// destroy.
package platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import composables.ComposableBlock

class CompositionWrapper(@JvmField val original: Composition) : LifecycleEventObserver {
    /** The composition that content is set on. */
    fun interface Composition {
        fun setContent(content: ComposableBlock)
    }

    @JvmField
    var disposed: Boolean = false

    @JvmField
    var lastContent: Any? = null

    @JvmField
    var addedLifecycle: Lifecycle? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true
        } else if (!disposed && event == Lifecycle.Event.ON_CREATE) {
            original.setContent(ComposableBlock(1330788943, lastContent, true))
        }
    }
}
