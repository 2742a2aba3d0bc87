/*
 * Creates one widget of the top-up method screen per call: kind 0 gives the cancel text, and any
 * other kind gives the recycler screen listing the methods.
 */
package app.view.binding

import app.form.TextViewWidget
import app.tasks2.RecyclerListScreen
import app.tasks2.SpacingDecoration
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import creators.HolderCreator
import sn.com.senexpat.dakar.passager.R

class TopUpMethodViewFactory(val activity: SelectTopUpMethodActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                TextViewWidget(activity, R.id.select_top_up_method_cancel)
            }
            else -> {
                // Built over the activity's methods view, with row holders from HolderCreator and
                // spacing sized from the activity's resources.
                RecyclerListScreen(
                    activity,
                    R.id.select_top_up_method_methods,
                    HolderCreator(12),
                    SpacingDecoration(activity.resources),
                    24
                )
            }
        }
    }
}
