package app.customer.ui2

import android.view.View

/**
 * Stateless factory, usable wherever a (View) -> AddressCellViewHolder function is expected.
 */
object ItemViewHolderCreator : (View) -> AddressCellViewHolder {
    override fun invoke(view: View) : AddressCellViewHolder = AddressCellViewHolder(view)
}
