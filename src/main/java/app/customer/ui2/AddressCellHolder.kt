/*
 * Binds one address list row. On construction it finds the row's image and its two address-line
 * text views by id, and it wraps each of them in a widget holder that it keeps for the life of the
 * holder.
 */
package app.customer.ui2

import addresses.AddressCellBindable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView

class AddressCellHolder(view: View) : ListRowHolder(view), AddressCellBindable {
    val imageHolder: ImageViewWidget
    val firstLineHolder: PaymentAccountTitleView
    val secondLineHolder: PaymentAccountTitleView

    init {
        // Each cast fails with an exception if the row layout lacks that id or the id names a view
        // of another type.
        imageHolder = ImageViewWidget(
            view.findViewById<View>(R.id.address_cell_image) as ImageView
        )
        firstLineHolder = PaymentAccountTitleView(view.findViewById<View>(R.id.address_cell_first_address_line) as TextView)
        secondLineHolder = PaymentAccountTitleView(view.findViewById<View>(R.id.address_cell_second_address_line) as TextView)
    }
}
