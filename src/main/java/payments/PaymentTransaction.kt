package payments

import android.os.Parcelable
import app.model.Amount

/**
 * A transaction: its amount and what it pays for.
 */
class PaymentTransaction(@JvmField val amount: Amount?, @JvmField val details: Parcelable?)
