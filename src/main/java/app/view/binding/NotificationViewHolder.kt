/*
 * Holds one notification list row. The date, status and title views are found by id once, when the
 * holder is built. isChecked reports the flag of a CheckableItem created fresh for each holder.
 */
package app.view.binding

import android.view.View
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import app.screens.state.ScreenItemCallbacks
import sn.com.senexpat.dakar.passager.R
import ui.adapter.Checkable
import ui.adapter.CheckableItem

internal class NotificationViewHolder(itemView: View) : ListRowHolder(itemView), ScreenItemCallbacks, Checkable {

    val dateView: PaymentAccountTitleView
    val state: CheckableItem
    val statusView: PaymentAccountTitleView
    val titleView: PaymentAccountTitleView

    init {
        state = CheckableItem()
        dateView = PaymentAccountTitleView(itemView, R.id.notification_date)
        statusView = PaymentAccountTitleView(itemView, R.id.notification_status)
        titleView = PaymentAccountTitleView(itemView, R.id.notification_title)
    }

    @Override
    override fun isChecked(): Boolean = state.isChecked
}
