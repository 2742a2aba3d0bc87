package app.customer.ui2

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

// Calls back with the new visible state whenever the view's visibility changes between layout passes.
class VisibilityChangeListener (
    private val view : View,
    private val lastVisibility : Ref.IntRef,
    private val callback : (Boolean) -> Unit,

    ) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visibility : Int = view.visibility
        val visibility2 = lastVisibility.element
        // Global layout fires often, so only a change from the stored value reaches the callback.
        if (visibility == visibility2) {
            return
        }
        lastVisibility.element = view.visibility
        // INVISIBLE and GONE both report false.
        val bl = view.visibility == View.VISIBLE
        callback.invoke(bl)
    }
}
