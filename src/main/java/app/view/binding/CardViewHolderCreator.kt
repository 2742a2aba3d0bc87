/*
 * Wraps each view it is given in a new CardViewHolder.
 */
package app.view.binding

import android.view.View

internal object CardViewHolderCreator : Function1<View, CardViewHolder> {

    @Override
    override operator fun invoke(view: View): CardViewHolder = CardViewHolder(view)
}
