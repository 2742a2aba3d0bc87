package app.customer.ui2

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The payment type hint of the order summary, found by id in the activity; kind is the hint's
 * variant.
 */
class PaymentTypeHintHolder(activity: Activity, viewId: Int, @JvmField val kind: Int) : BaseViewHolder(activity, viewId)
