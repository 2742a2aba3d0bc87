package focus

import android.view.View

/** A handle by which focus is asked for: it moves input focus to the view it is bound to. */
class FocusHandle {
    /** The view that takes focus; none until the handle is bound. */
    @JvmField
    var target: View? = null

    companion object {
        /** Moves input focus to the handle's view; false when it has none or the view refuses. */
        @JvmStatic
        fun request(handle: FocusHandle): Boolean = handle.target?.requestFocus() ?: false
    }
}
