/*
 * A shared factory that wraps the given view in a new LazyPairViewHolder on each call.
 */
package app.customer.ui2

import android.view.View

class ViewHolderFactory : (View) -> LazyPairViewHolder {

    override fun invoke(view: View) = LazyPairViewHolder(view)

    companion object {

        @JvmField
        val FACTORY = ViewHolderFactory()
    }
}
