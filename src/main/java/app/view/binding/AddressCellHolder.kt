/*
 * Holds one address row of a list: the row's image and two address-line text views are looked up
 * by id once, at construction, and wrapped in widgets that binding code sets later.
 */
package app.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.search2.SearchEventListener
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R

class AddressCellHolder(view: View) : ListRowHolder(view), SearchEventListener {

    val imageHolder = ImageViewWidget(view.findViewById<ImageView>(R.id.address_cell_image))
    val firstLineText = PaymentAccountTitleView(view.findViewById<TextView>(R.id.address_cell_first_address_line))
    val secondLineText = PaymentAccountTitleView(view.findViewById<TextView>(R.id.address_cell_second_address_line))
}
