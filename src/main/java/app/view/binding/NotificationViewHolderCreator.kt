/*
 * Wraps each inflated notification row view in a new NotificationViewHolder for
 * NotificationsFactory's list.
 */
package app.view.binding

import android.view.View

internal object NotificationViewHolderCreator : Function1<View, NotificationViewHolder> {

    @Override
    override operator fun invoke(view: View): NotificationViewHolder = NotificationViewHolder(view)
}
