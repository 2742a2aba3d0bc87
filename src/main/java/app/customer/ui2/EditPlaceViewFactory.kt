/*
 * Maps a fixed index to one widget of the edit-place screen, each found by view id in the
 * activity's layout. As a no-argument function returning Any, it fits wherever an initializer of
 * type () -> Any is taken, and each call constructs a new widget that the caller must cast to the
 * type it expects.
 */
package app.customer.ui2

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.datepicker.i_2
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import app.form.EditTextHolder
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.HolderSwipeList as ViewSwipeList
import sn.com.senexpat.dakar.passager.R

// Builds the edit-place screen widget selected by index.
class EditPlaceViewFactory(private val activity: CustomerEditPlaceActivity, private val index: Int) : () -> Any {
    override operator fun invoke(): Any {
        // Indexes 0 to 4 pick a specific widget; any other value, including 5 and negatives, falls
        // through to the save button instead of throwing.
        when (index) {
            0 -> {
                return PaymentAccountTitleView(activity, R.id.edit_place_place_title)
            }
            1 -> {
                return TextViewWidget(activity, R.id.edit_place_address)
            }
            2 -> {
                return EditTextHolder(activity, R.id.edit_place_place_name)
            }
            3 -> {
                return PaymentAccountTitleView(activity, R.id.edit_place_place_type_title)
            }
            4 -> {
                // The place type list uses a six-column grid, and PlaceTypeHolderCreator turns
                // each inflated item view into a PlaceTypeHolder.
                return ViewSwipeList<PlaceTypeHolder>(activity, R.id.edit_place_place_type_list, MultiHolder(R.layout.item_edit_place, 13, PlaceTypeHolderCreator), GridLayoutManager(activity, 6), true, i_2())
            }
            else -> {
                return TextViewWidget(activity, R.id.edit_place_save_button)
            }
        }
    }
}
