package app.customer.ui2

import android.view.View

/**
 * Stateless factory, usable wherever a (View) -> AddressCellHolder function is expected.
 */
object ItemViewHolderCreator : (View) -> AddressCellHolder {
    override fun invoke(view: View) : AddressCellHolder = AddressCellHolder(view)
}
