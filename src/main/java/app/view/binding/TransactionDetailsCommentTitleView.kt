/*
 * Makes the comment title's visibility also apply to its divider, so the two appear and vanish
 * together.
 */
package app.view.binding

import android.view.View
import app.form.PaymentAccountTitleView
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import sn.com.senexpat.dakar.passager.R

internal class TransactionDetailsCommentTitleView(private val activity: TransactionDetailsActivity) : PaymentAccountTitleView(activity, R.id.transaction_details_comment_title, 0) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The divider is looked up on every call rather than kept. When hidden it is GONE, so it
        // also gives up its layout space.
        val dividerView = activity.findViewById<View>(R.id.transaction_details_comment_divider)
        dividerView.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
