/*
 * Builds one part of the notifications screen per invoke, picked by mode: 0 the page title, 1 the
 * swipeable list, 2 the placeholder image, and any other value the placeholder text. Each call
 * makes a new object.
 */
package app.view.binding

import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.swipe.ViewTypeItem
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import sn.com.senexpat.dakar.passager.R
import ui.decor.DividerItemDecoration

internal class NotificationsFactory(
    val activity: NotificationsActivity,
    val mode: Int,
) : Function0<Any> {

    @Override
    override operator fun invoke(): Any = when (mode) {
        0 -> {
            PaymentAccountTitleView(activity, R.id.page_title)
        }
        1 -> {
            val a1 = NotificationViewHolderCreator
            // Each row is inflated from notifications_list_item and wrapped by
            // NotificationViewHolderCreator; a flat remove background sits behind swiped rows and
            // a divider decoration separates them.
            ViewSwipeList(
                parent = activity,
                layoutId = R.id.notifications_list,
                itemType = ViewTypeItem(
                layoutId = R.layout.notifications_list_item,
                swipeBackgroundId = R.drawable.item_swipe_remove_background_flat,
                creator = a1
                    ),
                editable = true,
                decor = DividerItemDecoration(activity, null, null),
            )
        }
        2 -> {
            ImageViewWidget(activity, R.id.notifications_placeholder_image)
        }
        else -> {
            PaymentAccountTitleView(activity, R.id.notifications_placeholder_text)
        }
    }
}
