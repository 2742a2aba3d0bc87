/*
 * Builds one view or binding for the Pix details screen of a PixDetailsActivity, chosen by the
 * fixed index. Most cases wrap a view looked up by id. Indexes 6 to 8 instead return members
 * already held by the activity's details object, so those are not created per call. Index 4
 * returns the raw RecyclerView, and index 10 builds a horizontal list on the activity's
 * keyTypeListView. Any index above 10 or below 0 yields the key value input.
 */
package app.ui6

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderCreatorFactory
import app.form.EditTextHolder
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import phone.PaymentAccountDetailsState
import app.tasks.MultiHolder
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity
import sn.com.senexpat.dakar.passager.R

class PixDetailsViewFactory (
    private val activity : PixDetailsActivity,
    private val index : Int
) : () -> Any? {
    override fun invoke() : Any? {
        val x = index
        val activity1 = activity
        when (x) {
            0 -> return PaymentAccountTitleView (
                activity1,
                R.id.pix_details_title,
            )

            1 -> return EditTextHolder (
                activity1,
                R.id.pix_details_full_name,
            )

            2 -> return EditTextHolder (
                activity1,
                R.id.pix_details_email,
            )

            3 -> return TextViewWidget (
                activity1,
                R.id.pix_details_continue,
            )

            4 -> return activity1.findViewById<RecyclerView>(
                R.id.pix_details_key_type_list,
            )

            5 -> return PaymentAccountDetailsState (
                activity1,
                R.id.edit_phone_layout,
            )

            // Returned as is from activity1.details, so repeated calls yield the same object that
            // details holds.
            6 -> return activity1.details.countryPicker
            7 -> return activity1.details.phoneInput
            8 -> return activity1.details.phoneError
            9 -> return PaymentAccountTitleView (
                activity1,
                R.id.pix_details_key_type_list_hint,
            )

            // Spacing comes from the size_XS and size_L dimension resources. Item holders are made
            // by a ViewHolderCreatorFactory bound to this activity.
            10 -> return ViewSwipeList (
                activity1.keyTypeListView,
                MultiHolder(R.layout.pix_details_key_type_item, 13, ViewHolderCreatorFactory(activity1, 25)),
                LinearLayoutManager(activity1, LinearLayoutManager.HORIZONTAL, false),
                true,
                SpacingDecoration (activity1.resources,
                    R.dimen.size_XS, R.dimen.size_L),
            )

            else -> return EditTextHolder (
                activity1,
                R.id.pix_details_key_value,
            )

        }
    }
}
