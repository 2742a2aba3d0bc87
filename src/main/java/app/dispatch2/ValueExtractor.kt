/*
 * Adapts many small field reads to one Function. Each ValueExtractor holds an integer kind, and
 * apply() casts its argument to the type that kind expects and returns one value from it. Most
 * kinds read a LazyValue property of a screen activity and return its value. A few build a new
 * wrapper object or read a code, handler or map-entry value instead.
 */
package app.dispatch2

import codes.CodeEntry
import codes.CodedItem
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.lanviren.taxi.customer.view.CustomerReferralsActivity
import records.Record
import inputs.SimpleEditWidget
import app.route.RouteAction as Invite
import lazy.LazyValue
import app.keyed.KeyedItem
import app.referral.ReferralItem
import app.model.BaseRequest
import app.sheet2.BaseActivity
import java.util.function.Function

/** Picks one value out of its argument; [kind] selects which one. */
class ValueExtractor(@JvmField val kind: Int) : Function<Any?, Any?> {

    /**
     * A wrong argument type for the chosen kind throws ClassCastException. Kinds outside 0 to 28,
     * negatives included, use the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> ((value as DocumentsActivity).title as LazyValue<*>).value
            1 -> ((value as DocumentsActivity).message as LazyValue<*>).value
            2 -> ((value as DocumentsActivity).sectionList as LazyValue<*>).value
            3 -> ((value as DocumentsActivity).secondaryButton as LazyValue<*>).value
            4 -> ((value as DocumentsActivity).primaryButton as LazyValue<*>).value
            5 -> ((value as DocumentsActivity).itemList as LazyValue<*>).value
            // Kinds 6 and 25 create a new object on each call instead of reading a stored one.
            6 -> RecordRow(value as Record)
            7 -> ((value as TopUpStatusActivity).statusImage as LazyValue<*>).value
            8 -> ((value as TopUpStatusActivity).title as LazyValue<*>).value
            9 -> ((value as TopUpStatusActivity).message as LazyValue<*>).value
            10 -> ((value as TopUpStatusActivity).details as LazyValue<*>).value
            11 -> ((value as TopUpStatusActivity).doneButton as LazyValue<*>).value
            // Returns the item's value with no LazyValue unwrapping.
            12 -> (value as KeyedItem).value
            13 -> (value as BaseActivity).presenter()
            14 -> ((value as EmergencyActivity).callButton as LazyValue<*>).value
            15 -> ((value as EmergencyActivity).callWaySelector as LazyValue<*>).value
            16 -> ((value as EmergencyActivity).title as LazyValue<*>).value
            // Generics are erased at runtime, so this cast checks only that the value is a
            // SimpleEditWidget, not its Int type argument.
            17 -> ((value as EmergencyActivity).numberInput as LazyValue<*>).value as SimpleEditWidget<Int>
            18 -> ((value as EmergencyActivity).cancelButton as LazyValue<*>).value
            19 -> ((value as TransactionDetailsActivity).title as LazyValue<*>).value
            20 -> ((value as TransactionDetailsActivity).detailsList as LazyValue<*>).value
            21 -> ((value as TransactionDetailsActivity).summaryTable as LazyValue<*>).value
            22 -> ((value as TransactionDetailsActivity).commentTitle as LazyValue<*>).value
            23 -> ((value as CustomerReferralsActivity).title as LazyValue<*>).value
            24 -> ((value as CustomerReferralsActivity).referralList as LazyValue<*>).value
            25 -> {
                val invite = value as Invite
                ReferralItem(invite)
            }
            26 -> (value as BaseRequest).handler
            // A null entry value passes the String? cast and is returned as null.
            27 -> (value as Map.Entry<*, *>).value as String?
            28 -> (value as CodeEntry).code
            else -> (value as CodedItem).code()
        }
    }
}
