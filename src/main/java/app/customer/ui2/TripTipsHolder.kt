/*
 * Binds the trip screen's tips block. At construction it wraps the title, the subtitle and the
 * change-tips button, and it sets up a horizontal list of tip chips. The same four holders are
 * also exposed as JVM fields under other names, and both sets of names refer to the same objects.
 */
package app.customer.ui2

import app.customer.ui2.TipChipHolderCreator as TipItemCreator

import app.tasks.MultiHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import sn.com.senexpat.dakar.passager.R
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import widgets.ViewWidget

class TripTipsHolder(view: ViewGroup) : ViewWidget(view) {
    val titleHolder: PaymentAccountTitleView
    val subtitleHolder: PaymentAccountTitleView
    val changeTipsButton: TextViewWidget
    val chipsList: ViewSwipeList

    init {
        titleHolder = PaymentAccountTitleView(view, R.id.trip_info_tips_info_title, 0)
        subtitleHolder = PaymentAccountTitleView(view, R.id.trip_info_tips_info_subtitle, 0)
        changeTipsButton = TextViewWidget(view, R.id.trip_info_tips_info_change_tips, 0)

        // A horizontal, non-reversed chip list. Chips are inflated from tip_item, their holders
        // are built by TipItemCreator(0), and they are spaced using the S and L size dimensions.
        chipsList = ViewSwipeList(
            view, R.id.trip_info_tips_info_chips,
            MultiHolder(
                R.layout.tip_item, 13,
                TipItemCreator(0)
            ),
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false),
            SpacingDecoration(view.resources, R.dimen.size_S, R.dimen.size_L),
            80
        )
    }

    /*
     * The parts under the names the trip screen's getter reads them by: the title, the hint (the
     * subtitle), the change-tips button and the chips list.
     */
    @JvmField val title = titleHolder
    /**
     * Property initializers and init blocks run in declaration order, which is why these fields
     * can read the holders. If they were declared above init, the code would not compile.
     */
    @JvmField val options = subtitleHolder
    @JvmField val comment = changeTipsButton
    @JvmField val confirmButton = chipsList
}
