// Stand-in for a small view task posted to a view's queue (minified as ie.n_2), picked by kind:
// kind 2 shows the soft keyboard for the view.
package ie

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class n_2(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0)
            else -> throw IllegalStateException("n_2 kind $kind")
        }
    }
}
