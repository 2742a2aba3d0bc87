/*
 * Creates one widget of the address-selection screen per call, chosen by kind: the favourites
 * title, the address edit box, the map-cell button, the map-cell image, or the hint list.
 */
package app.view.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form.EditTextHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import sn.com.senexpat.dakar.passager.R

class SelectAddressViewFactory(val activity: SelectAddressActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                PaymentAccountTitleView(activity, R.id.favourite_places_title)
            }
            1 -> EditTextHolder(activity, R.id.select_address_edit)
            2 -> TextButtonHolder(activity)
            3 -> ImageViewWidget(activity, R.id.map_cell_item_image)
            else -> {
                // Any kind other than 0 to 3 builds the swipeable hints list, whose rows are
                // inflated from select_address_hint_item, bound through AddressCellHolderFactory
                // and stacked vertically in order.
                ViewSwipeList(
                    activity.findViewById<RecyclerView>(R.id.select_address_hints_list),
                    MultiHolder(R.layout.select_address_hint_item, 13, AddressCellHolderFactory),
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
                    allowSwiping = true
                )
            }
        }
    }
}
