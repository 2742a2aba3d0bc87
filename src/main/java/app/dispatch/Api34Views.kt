package app.dispatch

import android.view.View
import androidx.annotation.RequiresApi

/** View calls of API level 34: a view that takes stylus handwriting for another one. */
@RequiresApi(34)
object Api34Views {
    /** Handwriting started on [view] goes to [owner]: the owner view takes the focus. */
    @JvmStatic
    fun update(owner: Any?, view: View) {
        val target = owner as? View ?: return
        view.setHandwritingDelegatorCallback { target.requestFocus() }
    }
}
