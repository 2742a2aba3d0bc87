/*
 * Creates the transactions screen bindings by code. Code 0 is the title, 1 the horizontal filter
 * strip, 2 the vertical transaction list, 3 the empty placeholder, and any other code the filter
 * RecyclerView itself, returned without a wrapper. Code 1 takes the activity's filterList directly
 * instead of looking up a view id.
 */
package app.view.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EnumAdapter
import app.animation.ViewHolderCreatorFactory
import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.ActivitySwipeList
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import app.tiles.RowType
import ui.decor.DividerItemDecoration
import ui.decor.MultiFunction
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import sn.com.senexpat.dakar.passager.R

internal class TransactionsFactory(private val activity: TransactionsActivity, private val factoryType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (factoryType) {
                0 -> PaymentAccountTitleView(activity, R.id.transactions_title)
                // Filter items are laid out in one horizontal row, spaced by the XS and L
                // dimensions, with no item animations and with autoScroll turned off. Their rows
                // come from ViewHolderCreatorFactory.
                1 -> ViewSwipeList(filterList, MultiHolder(R.layout.transactions_filter_item, ViewHolderCreatorFactory(activity, 15)),
                        layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), enableAnimations = false,
                        itemDecoration = SpacingDecoration(activity.resources, R.dimen.size_XS, R.dimen.size_L)).apply { autoScroll = false }
                // Transaction rows are created for the RowType entries by the activity's
                // createTransactionViewHolder, stacked vertically and separated by a divider
                // decoration that takes the L dimension.
                2 -> ActivitySwipeList(activity, R.id.transactions_list, EnumAdapter(RowType.entries.toTypedArray(), activity::createTransactionViewHolder),
                        lineManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
                        decor = DividerItemDecoration(activity, R.dimen.size_L, MultiFunction(4)))
                // Shown in place of the list, with its text set through setValue.
                3 -> TransactionsEmptyPlaceholderView(activity)
                else -> activity.findViewById<RecyclerView>(R.id.transactions_filter_list)
            }
        }
    }
}
