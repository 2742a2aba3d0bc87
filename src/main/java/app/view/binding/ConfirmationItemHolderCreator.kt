/*
 * Wraps each inflated confirmation row view in a new ConfirmationItemHolder;
 * TopUpConfirmationFactory hands it to its list.
 */
package app.view.binding

import android.view.View

internal object ConfirmationItemHolderCreator : Function1<View, ConfirmationItemHolder> {

    @Override
    override operator fun invoke(view: View): ConfirmationItemHolder = ConfirmationItemHolder(view)
}
