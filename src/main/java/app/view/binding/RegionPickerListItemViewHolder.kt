/*
 * Holds the three widgets of one region picker row, the flag, country name and code, each bound to
 * its child view once, when the holder is built for a row view.
 */
package app.view.binding

import android.view.View
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import listing.SelectableGroup
import sn.com.senexpat.dakar.passager.R

internal class RegionPickerListItemViewHolder(view: View) : ListRowHolder(view), SelectableGroup, adapter.ItemView {
    @JvmField val flagView: ImageViewWidget = ImageViewWidget(view, R.id.region_picker_list_item_flag, 0)
    @JvmField val countryNameView: CardExpirationStyle = CardExpirationStyle(view, R.id.region_picker_list_item_country_name, 1)
    @JvmField val codeView: PaymentAccountTitleView = PaymentAccountTitleView(view, R.id.region_picker_list_item_code, 0)
}
