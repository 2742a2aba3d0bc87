package app.customer.ui2

import android.view.View
import app.form.BaseViewHolder

/** The fares screen's row of the payment methods' images: the container they are shown in. */
class PaymentsImagesBinder(view: View) : BaseViewHolder(view)
