/*
 * Turns a row view into a TransactionDetailsFieldViewHolder. A single shared instance is reused
 * because it holds no state.
 */
package app.view.binding

import android.view.View

internal class TransactionDetailsFieldViewHolderCreator : (View) -> TransactionDetailsFieldViewHolder {
    companion object {
        val instance: TransactionDetailsFieldViewHolderCreator = TransactionDetailsFieldViewHolderCreator()
    }

    override fun invoke(view: View): TransactionDetailsFieldViewHolder {
        return TransactionDetailsFieldViewHolder(view)
    }
}
