// Stand-in for Compose's autofill helper (API 27+): tells the autofill manager that a virtual view
// was shown or hidden.
package autofill

import android.view.View
import android.view.autofill.AutofillManager

object AutofillHelper {
    @JvmStatic
    fun notifyVisibility(view: View?, manager: AutofillManager, virtualId: Int, isVisible: Boolean) {
        if (view != null) {
            manager.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }
}
