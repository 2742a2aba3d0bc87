// Stand-in for an expandable bottom sheet (minified as sheets.ExpandableSheet): its behaviour, its
// scroll view and whether it is expanded.
package sheets

import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandableSheet(@JvmField val scrollView: ScrollView, private val behavior: BottomSheetBehavior<*>) {
    @JvmField
    var expanded: Boolean = false

    fun sheetBehavior(): BottomSheetBehavior<*> = behavior
}
