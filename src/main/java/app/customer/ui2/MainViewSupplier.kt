/*
 * Maps a kind number to one part of the customer main screen and builds a new widget,
 * adapter-backed list or fragment lookup on each invoke. Kinds 0 to 22 are matched explicitly, and
 * every other value, negatives included, falls through to the second vertical button icon. Most
 * kinds find views by id in the activity, so invoke must run after the activity's content view is
 * set; before that, findViewById returns null.
 */
package app.customer.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EnumAdapter
import app.decor.ItemSpacingDecoration
import app.form.BaseViewHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.form.WalletWidget
import app.customer.ui2.AlignedSmoothScroller as ViewCallbacks
import app.snap.SnapBehavior
import app.customer.ui2.SnapScrollListener
import app.tasks.MultiHolder
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import app.theme.ThemeDefaults
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import sn.com.senexpat.dakar.passager.R

class MainViewSupplier(
    private val activity: CustomerMainActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.findViewById<ImageViewWithIndicator>(R.id.main_open_side_menu)
        1 -> {
            val view = activity.placesLazy.value as RecyclerView
            // The place item types become the adapter's items, and the activity's
            // createPlaceOptionViewHolder creates each holder. The layout manager is horizontal
            // and not reversed, and items are spaced by the size_S and size_L dimensions.
            val es = placeItemTypes.toTypedArray()
            val adapter = EnumAdapter(es, activity::createPlaceOptionViewHolder)
            val manager = LinearLayoutManager(activity, 0, false)
            val resources = activity.resources
            ViewSwipeList(
                recyclerView = view,
                stateBinder = adapter,
                layoutManager = manager,
                isOverscrollEnabled = true,
                decoration = SpacingDecoration(
                    resources = resources,
                    topId = R.dimen.size_S,
                    rightId = R.dimen.size_L
                )
            )
        }

        2 -> BaseViewHolder(activity.menuView)
        3 -> activity.findViewById<RecyclerView>(R.id.main_places)
        // The cast is to a non-null type, so a missing fragment throws here instead of returning
        // null.
        4 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        5 -> activity.findViewById<View>(R.id.main_bottom_elements_container)
        6 -> MainScreenSection(activity)
        7 -> WalletWidget(activity, R.id.main_wallet)
        8 -> {
            // The non-null assertion throws NullPointerException before any adapter is built if
            // the layout has no main_messages view.
            val view = activity.findViewById<RecyclerView>(R.id.main_messages)!!
            val creator = PriorityMessageHolderFactory.FACTORY
            val adapter = MultiHolder(R.layout.priority_message_item, 13, creator)
            val manager = LinearLayoutManager(activity, 0, false)
            val list = ViewSwipeList(
                recyclerView = view,
                stateBinder = adapter,
                layoutManager = manager,
                isOverscrollEnabled = true
            )
            val resources = view.resources
            view.i(ItemSpacingDecoration(resources, 1))
            val snapBehavior = SnapBehavior.NEAREST_CENTER
            val callback = ViewCallbacks(view, 14)
            view.j(SnapScrollListener(callback))
            list
        }

        9 -> {
            val card = MainInfoCard(activity, R.id.main_info_card)
            // Building the card also recolors the map card text with the theme's card text color,
            // resolved against the activity, each time kind 9 is requested.
            activity.findViewById<TextView>(R.id.map_card_text)
                .setTextColor(ThemeDefaults.CARD_TEXT.resolve(activity))
            card
        }

        10 -> BaseViewHolder(activity, R.id.main_demo_view)
        11 -> PaymentAccountTitleView(activity, R.id.main_first_vertical_new_badge)
        12 -> MainScreenPanel(activity)
        13 -> MainScreenControls(activity)
        14 -> PaymentAccountTitleView(activity, R.id.main_second_vertical_new_badge)
        // Content creation is handed to the activity's companion, which receives the activity
        // itself.
        15 -> CustomerMainActivity.createContent(activity)
        16 -> PaymentAccountTitleView(activity, R.id.main_first_vertical_button_title)
        17 -> PaymentAccountTitleView(activity, R.id.main_second_vertical_button_title)
        18 -> PaymentAccountTitleView(activity, R.id.main_set_dropoff_button)
        19 -> TextViewWidget(activity, R.id.main_ride_button_container)
        20 -> BaseViewHolder(activity, R.id.main_second_vertical_divider)
        21 -> BaseViewHolder(activity, R.id.main_first_vertical_divider)
        22 -> ImageViewWidget(activity, R.id.main_first_vertical_button_icon)

        else -> ImageViewWidget(activity, R.id.main_second_vertical_button_icon)
    }
}
