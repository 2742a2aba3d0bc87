/*
 * A list row for a priority message that wraps the row's image and title views in widget objects.
 * Both views are looked up once, when the holder is created.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.places.PriorityMessageItem
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R

class PriorityMessageHolder(itemView: View) :
    ListRowHolder(itemView), PriorityMessageItem {
    val imageView = ImageViewWidget(itemView.findViewById<ImageView>(R.id.priority_message_image))
    val titleView = PaymentAccountTitleView(itemView.findViewById<TextView>(R.id.priority_message_title))
}
