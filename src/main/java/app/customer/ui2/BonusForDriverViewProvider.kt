/*
 * Supplies one binding of the bonus-for-driver screen on each call, and the position fixed at
 * construction picks which one: the title, message and secondary message texts, the skip text, a
 * horizontal swipe list, the bare list view, or the confirm button. Each branch first reads
 * CustomerBonusForDriverActivity.classInitMarker and throws the value away. It then resolves views
 * through the activity it was given. Nothing is cached here, so each call builds a new wrapper.
 */
package app.customer.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreatorFactory
import app.form.ButtonWidget
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import lazy.LazyValue
import app.tasks.MultiHolder
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import sn.com.senexpat.dakar.passager.R

class BonusForDriverViewProvider(val activity: CustomerBonusForDriverActivity, val position: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.position) {
            0 -> {
                CustomerBonusForDriverActivity.classInitMarker
                PaymentAccountTitleView(this.activity, R.id.bonus_for_driver_title)
            }
            1 -> {
                CustomerBonusForDriverActivity.classInitMarker
                PaymentAccountTitleView(this.activity, R.id.bonus_for_driver_message)
            }
            2 -> {
                CustomerBonusForDriverActivity.classInitMarker
                PaymentAccountTitleView(this.activity, R.id.bonus_for_driver_secondary_message)
            }
            3 -> {
                CustomerBonusForDriverActivity.classInitMarker
                TextViewWidget(this.activity, R.id.bonus_for_driver_skip)
            }
            4 -> {
                CustomerBonusForDriverActivity.classInitMarker
                // Position 4 reads the activity's baseViewModel as a LazyValue whose value must be
                // a RecyclerView. Either cast throws ClassCastException if the types differ.
                val value = (activity.baseViewModel as LazyValue<*>).value
                val recyclerView = value as RecyclerView
                val viewHolderCreatorFactory = ViewHolderCreatorFactory(this.activity, 26)
                val multiHolder = MultiHolder(R.layout.bonus_item, 13, viewHolderCreatorFactory)
                // Items are laid out horizontally and not reversed, so the first item sits at the
                // start edge.
                val linearLayoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
                val resources = this.activity.getResources()
                // The gaps between items come from the size_S and size_L dimension resources, read
                // from the activity's resources.
                val spacingDecoration = SpacingDecoration(resources, R.dimen.size_S, R.dimen.size_L)
                ViewSwipeList(recyclerView, multiHolder, linearLayoutManager, true, spacingDecoration, 32)
            }
            5 -> {
                CustomerBonusForDriverActivity.classInitMarker
                // Position 5 returns the RecyclerView found by bonus_for_driver_list, with no
                // wrapper and no setup.
                this.activity.findViewById<RecyclerView>(R.id.bonus_for_driver_list)
            }
            else -> {
                // Every position outside 0 to 5 lands here, negative ones included, and yields the
                // confirm button.
                CustomerBonusForDriverActivity.classInitMarker
                ButtonWidget(this.activity, R.id.confirm_bonus_button)
            }
        }
    }
}
