package app.view.binding

import android.view.View
import android.widget.ImageView
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.recycler.ListRowHolder
import app.payment.method.CardPaymentItem
import sn.com.senexpat.dakar.passager.R
import ui.adapter.Checkable
import ui.adapter.CheckableItem
import drawable.DrawableUtils

internal class CardViewHolder(itemView: View) : ListRowHolder(itemView), CardPaymentItem, Checkable {

    val expirationView: CardExpirationStyle
    val iconView: ImageViewWidget
    val nonActiveView: TextViewWidget
    val numberView: PaymentAccountTitleView
    val selectableState: SelectableStateHandler
    val selectionHandler: CardForegroundBinder
    val state: CheckableItem
    @JvmField val tickView: ImageView

    /** What a click on the card is reported to; none until the list sets one. */
    @JvmField
    var clickListener: RowClickListener? = null

    init {
        state = CheckableItem()
        // The background is replaced at construction, so any background set in card_item is
        // discarded.
        itemView.background = DrawableUtils.createBackground(itemView.context)
        // The tick view is kept so SelectableStateHandler can show it for the selected card.
        tickView = itemView.findViewById(R.id.card_tick_selected)
        iconView = ImageViewWidget(itemView, R.id.card_icon)
        numberView = PaymentAccountTitleView(itemView, R.id.card_number)
        // Mode 0 maps ERROR to the expired style and the other styles to the normal expiration
        // style.
        expirationView = CardExpirationStyle(itemView, R.id.card_expiration_date, false, 0)
        selectableState = SelectableStateHandler(itemView, this, 0)
        selectionHandler = CardForegroundBinder(itemView, this)
        nonActiveView = TextViewWidget(itemView, R.id.card_non_active_option)
    }

    @Override
    override fun isChecked(): Boolean = state.isChecked

    /** Shows a saved card's row: its brand and masked number (the card's lines), ticked when it is the default of the cards accepted, washed as inactive when none accepts it. */
    fun bind(row: app.rows.PaymentCardRow) {
        numberView.setTitle(itemView.context.getString(R.string.Texts_CardLabel, row.details, row.extraInfo))
        selectableState.setVisible(row.acceptedDefault)
        selectionHandler.setVisible(row.noneAccepted)
    }
}
