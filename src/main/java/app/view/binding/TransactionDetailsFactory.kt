/*
 * Creates the transaction details bindings by code: 0 the page title, 1 the field list, 2 the
 * comment title with its divider, and any other code the comment value.
 */
package app.view.binding

import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.RecyclerListScreen
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import sn.com.senexpat.dakar.passager.R

internal class TransactionDetailsFactory(private val activity: TransactionDetailsActivity, private val factoryType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (factoryType) {
                0 -> PaymentAccountTitleView(activity, R.id.page_title)
                // All rows use the transaction_details_item layout, and the shared creator
                // instance wraps each row view in a TransactionDetailsFieldViewHolder.
                1 -> RecyclerListScreen(activity, R.id.transaction_details_fields, MultiHolder(R.layout.transaction_details_item, TransactionDetailsFieldViewHolderCreator.instance))
                2 -> TransactionDetailsCommentTitleView(activity)
                else -> PaymentAccountTitleView(activity, R.id.transaction_details_comment_value)
            }
        }
    }
}
