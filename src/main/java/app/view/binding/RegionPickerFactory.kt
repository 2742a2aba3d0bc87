/*
 * Creates the region picker bindings. Code 0 gives the search box, and any other code gives the
 * list, whose adapter covers every ItemType entry and builds rows through the activity's
 * createViewHolder.
 */
package app.view.binding

import app.adapter.EnumAdapter
import app.form.EditTextHolder
import app.tasks2.ActivitySwipeList
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import listing.ItemType
import sn.com.senexpat.dakar.passager.R

internal class RegionPickerFactory(private val activity: RegionPickerActivity, private val factoryType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (factoryType) {
                0 -> EditTextHolder(activity, R.id.region_picker_search_box)
                else -> ActivitySwipeList(activity, R.id.region_picker_list, EnumAdapter(ItemType.entries.toTypedArray(), activity::createViewHolder))
            }
        }
    }
}
