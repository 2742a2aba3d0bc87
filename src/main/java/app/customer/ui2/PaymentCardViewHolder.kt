/*
 * Binds the views of one payment card row once, when the holder is built. It sets the row
 * background and wraps the icon, number, expiry date, selected tick and action controls.
 */
package app.customer.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flow.ScreenEventHandler
import app.form.BaseViewHolder
import app.form.ImageViewWidget
import drawable.DrawableUtils
import app.view.binding.CardExpirationStyle
import app.view.binding.DocumentCardViewHolder
import app.view.binding.StrikeTextField
import sn.com.senexpat.dakar.passager.R

class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ScreenEventHandler {
    val cardIcon: ImageViewWidget
    val cardNumber: StrikeTextField
    val cardExpirationDate: CardExpirationStyle
    val cardTickSelected: BaseViewHolder
    val cardActions: DocumentCardViewHolder

    init {
        val context = itemView.context
        itemView.setBackground(DrawableUtils.itemBackground(context))
        this.cardIcon = ImageViewWidget(itemView, R.id.card_icon, 0)
        val costText = StrikeTextField(itemView, R.id.card_number, 3)
        // The cast throws unless the view wrapped for card_number is a TextView.
        val view = costText.view as TextView
        // The number view is marked selected so that a marquee ellipsize can scroll without focus,
        // if the layout sets one.
        view.setSelected(true)
        this.cardNumber = costText
        val cardExpirationDate = CardExpirationStyle(itemView, R.id.card_expiration_date, false, 3)
        this.cardExpirationDate = cardExpirationDate
        this.cardTickSelected = BaseViewHolder(itemView, R.id.card_tick_selected)
        // The actions holder receives the whole row view, not a single child id.
        this.cardActions = DocumentCardViewHolder(itemView)
    }
}
