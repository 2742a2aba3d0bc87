/*
 * Text holder whose text view and enclosing container depend on the variant: 1 selects a trip
 * card's destination address, and any other value selects the referral share message.
 */
package app.customer.ui2

import android.view.View
import sn.com.senexpat.dakar.passager.R
import app.form.PaymentAccountTitleView

class ReferralTextHolder(view: View?, val variant: Int) : PaymentAccountTitleView(
    view, if (variant == 1) R.id.trip_card_destination_address_text else R.id.referral_share_message_text
) {
    /**
     * The view must be non-null for either variant. Variant 1 also throws at once if its container
     * is missing, while variant 0 would throw later in setVisible.
     */
    val container: View? = if (variant == 1) {
        view!!.findViewById<View>(R.id.trip_card_destination_address)!!
    } else {
        view!!.findViewById(R.id.referral_share_message_container)
    }

    /**
     * Variant 0 toggles only the container and leaves the text view's own visibility unchanged.
     * Every other variant toggles both. Hiding uses GONE, so the space collapses.
     */
    override fun setVisible(value: Boolean) {
        when (variant) {
            0 -> container!!.setVisibility(if (value) View.VISIBLE else View.GONE)

            else -> {
                super.setVisible(value)
                container!!.setVisibility(if (value) View.VISIBLE else View.GONE)
            }
        }
    }
}
