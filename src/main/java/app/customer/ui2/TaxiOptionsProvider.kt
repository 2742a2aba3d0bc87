/*
 * Builds a binding for the taxi options screen by kind: 0 is the deselect-all control, 1 is the
 * done control, and any other value is the options list. The list inflates taxi_option_item rows,
 * turns each into a TaxiOptionViewHolder through ItemViewHolderCreator3.creator, and is set to a
 * fixed size.
 */
package app.customer.ui2

import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import app.form.TextViewWidget
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity
import kotlin.Function0
import sn.com.senexpat.dakar.passager.R

class TaxiOptionsProvider(
    val activity: CustomerTaxiOptionsActivity,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                TextViewWidget(activity, R.id.taxi_options_deselect_all)
            }
            1 -> {
                TextViewWidget(activity, R.id.taxi_options_done)
            }
            else -> {
                val itemViewCreator3 = ItemViewHolderCreator3.creator
                ViewSwipeList(
                    activity, R.id.taxi_options_options_list,
                    MultiHolder(R.layout.taxi_option_item, 13, itemViewCreator3),
                    hasFixedSize = true
                )
            }
        }
    }
}
