/*
 * Builds one piece of the default-tip screen, chosen by the kind number fixed at construction, and
 * creates a new object on every invoke. Kind 0 wraps the cancel text, kind 1 sets up the
 * horizontal tips list, and every other kind returns the raw tips RecyclerView.
 */
package app.customer.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreatorFactory
import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import sn.com.senexpat.dakar.passager.R

class DefaultTipViewSupplier(
    private val activity: CustomerDefaultTipActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> TextViewWidget(activity, R.id.default_tip_cancel)
        1 -> {
            ViewSwipeList(
                recyclerView = activity.tipsLazy.value as RecyclerView,
                stateBinder = MultiHolder(R.layout.tip_item, 13, ViewHolderCreatorFactory(activity, 29)),
                layoutManager = LinearLayoutManager(activity, 0, false),
                isOverscrollEnabled = true,
                decoration = SpacingDecoration(
                    resources = activity.resources,
                    topId = R.dimen.size_S,
                    rightId = R.dimen.size_L
                )
            )
        }

        else -> activity.findViewById<RecyclerView>(R.id.default_tip_tips_list)
    }
}
