package app.view.binding

import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sn.com.senexpat.dakar.passager.R

/**
 * Looks up one of a sheet screen's views on first use: 0 the layout holder, 1 the bottom-sheet
 * scroll view, 2 that sheet's BottomSheetBehavior, 3 the screen's content root.
 */
internal class LazyViewsFactory(private val activity: LazyViewsBase, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.findViewById<View>(R.id.layout_holder)
        1 -> activity.findViewById<NestedScrollView>(R.id.modal_bottom_sheet)
        2 -> BottomSheetBehavior.from(activity.findViewById<NestedScrollView>(R.id.modal_bottom_sheet))
        else -> activity.findViewById<View>(android.R.id.content)
    }
}
