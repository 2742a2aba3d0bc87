/*
 * Supplies the parts of the wallet screen by index: 0 is the title, 1 is a horizontal swipe list
 * of wallet cards, and any other index is a vertical list of wallet actions with dividers.
 */
package app.customer.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.EnumAdapter
import ui.adapter.DimensionProvider
import ui.decor.DividerItemDecoration
import scrolling.SwipeListScroller
import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import sn.com.senexpat.dakar.passager.R

internal class WalletProvider(
  private val activity: CustomerWalletActivity,
  private val index: Int
) : () -> Any? {

  override fun invoke(): Any? {
    return when (index) {
      0 -> PaymentAccountTitleView(
        activity,
        R.id.wallet_title
      )

      // The adapter has one view type per WalletItemTypes value, and the activity builds each
      // holder; DimensionProvider with index 0 serves as the item decoration.
      1 -> ViewSwipeList(
        activity,
        R.id.wallet_wallet_list,
        EnumAdapter(
          typeEnumValues = WalletItemTypes.values.toTypedArray(),
          viewHolderCreator = activity::createWalletViewHolder
        ),
        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
        false,
        itemDecoration = DimensionProvider(activity.resources, 0)
      ).apply {
        // Gets size_L in pixels, the same dimension AlignedSmoothScroller reads for its edge
        // margin.
        drawStrategy =
          SwipeListScroller(activity.resources.getDimensionPixelOffset(R.dimen.size_L), false)
      }


      else -> ViewSwipeList(
        activity,
        R.id.wallet_action_list,
        MultiHolder(R.layout.wallet_action_item, 13, ItemHolderCreator),
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false),
        false,
        itemDecoration = DividerItemDecoration(activity, R.dimen.size_M)
      )
    }
  }

}
