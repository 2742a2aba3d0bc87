/*
 * Builds one view wrapper for a button on demand, and the position fixed at construction picks
 * which one. Positions 0 to 2 find a text view inside the button and wrap it in a
 * PaymentAccountTitleView.
 */
package app.customer.ui2

import android.widget.Button
import android.widget.TextView
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R

class BonusButtonViewProvider(val button: Button, val position: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.position) {
            0 -> {
                val findViewById = this.button.findViewById<TextView>(R.id.bonus_button)
                PaymentAccountTitleView(findViewById)
            }
            1 -> {
                val findViewById2 = this.button.findViewById<TextView>(R.id.tip_button)
                PaymentAccountTitleView(findViewById2)
            }
            2 -> {
                val findViewById3 = this.button.findViewById<TextView>(R.id.tip_button)
                PaymentAccountTitleView(findViewById3)
            }
            else -> ButtonSelectionHolder(this.button)
        }
    }
}
