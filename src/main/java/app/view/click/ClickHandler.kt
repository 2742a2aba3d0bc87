package app.view.click

import android.view.View
import app.customer.ui2.ChevronToggleHolder

/**
 * A click listener whose kind picks what a click does. Kind 6: a click on the fares info container
 * flips the chevron between expanded and collapsed.
 */
class ClickHandler(
    private val kind: Int,
    private val chevron: ChevronToggleHolder,
    private val container: View,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> chevron.setValue(!chevron.expanded)
        }
    }
}
