/*
 * Stateless function object that wraps each given view in a new ReferralCardHolder.
 */
package app.customer.ui2

import android.view.View

object ItemViewHolderCreatorB : (View) -> ReferralCardHolder {
    override fun invoke(view: View) : ReferralCardHolder = ReferralCardHolder(view)
}
