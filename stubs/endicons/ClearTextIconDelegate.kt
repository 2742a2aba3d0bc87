// Stand-in for Material's clear-text end icon (minified as endicons.ClearTextIconDelegate): shows or
// hides the icon.
package endicons

import android.view.View

class ClearTextIconDelegate(@JvmField val iconView: View) {
    fun animateIcon(show: Boolean) {
        iconView.animate().alpha(if (show) 1f else 0f).start()
    }
}
