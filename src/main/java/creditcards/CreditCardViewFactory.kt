package creditcards

import app.form.BaseViewHolder
import app.form.EditTextHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.view.binding.TextButtonHolder
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import controls.ControlWidget
import app.form.FormWidget
import sn.com.senexpat.dakar.passager.R
import widgets.ViewWidget

/**
 * Builds the card entry screen's widget of each kind, over its view in add_credit_card. The kinds
 * are the card form's fields: 1 the card number, 4 the expiry, 5 the security code, 3 the holder's
 * name, 6 the email, 7 the postal code, 8 the DNI, 12 the city, 13 the street, 14 the payer's
 * name, 17 the national number; 10 and 15 the country selector and its text, 11 the country's
 * flag, 9 its title, 18 and 19 the region; 0 the title, 2 the scan button, 16 the notice, 20 the
 * save choice and 21 the add button.
 */
class CreditCardViewFactory(private val activity: AddCreditCardActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> PaymentAccountTitleView(activity, R.id.add_card_title)
        1 -> ViewWidget(activity, R.id.add_card_number)
        2 -> TextViewWidget(activity, R.id.add_card_scan_button)
        3 -> EditTextHolder(activity, R.id.add_card_holder_name)
        4 -> ViewWidget(activity, R.id.add_card_expiry)
        5 -> ViewWidget(activity, R.id.add_card_cvv)
        6 -> EditTextHolder(activity, R.id.add_card_email)
        7 -> ViewWidget(activity, R.id.add_card_postal_code)
        8 -> EditTextHolder(activity, R.id.add_card_dni)
        9 -> PaymentAccountTitleView(activity, R.id.add_card_country_title)
        10 -> ControlWidget(activity, R.id.add_card_country_button)
        11 -> ImageViewWidget(activity, R.id.add_card_country_flag)
        12 -> EditTextHolder(activity, R.id.add_card_city)
        13 -> EditTextHolder(activity, R.id.add_card_street)
        14 -> EditTextHolder(activity, R.id.add_card_payer_name)
        15 -> TextButtonHolder(activity, 3)
        16 -> BaseViewHolder(activity, R.id.add_card_notice)
        17 -> EditTextHolder(activity, R.id.add_card_national_number)
        18 -> TextViewWidget(activity, R.id.add_card_region_button)
        19 -> ImageViewWidget(activity, R.id.add_card_region_flag)
        20 -> FormWidget(activity, R.id.add_card_save_checkbox)
        else -> TextViewWidget(activity, R.id.add_card_add_button)
    }
}
