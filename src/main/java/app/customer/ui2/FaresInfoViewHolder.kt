/*
 * Holds the views of one fares info row in a RecyclerView and exposes them as a FaresInfoSection.
 * The title and subtitle are bound for every variant. The progress, info and chevron slots each
 * get either a wrapper over a real view or an object built without a view. Because of this, all
 * three fields are non-null whatever variant is passed. Only variant 0 attaches a click on the
 * whole container.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fares.FaresInfoSection
import app.form.BaseViewHolder
import app.form.PaymentAccountTitleView
import app.view.ChevronSlot
import app.view.InfoSlot
import app.view.ProgressSlot
import app.core2.ClickHandler
import app.view.ValueHolder
import app.view.ValueItem
import app.view.VisibilityBase
import sn.com.senexpat.dakar.passager.R

// variant 1 binds the progress and info views, variant 0 binds the expandable chevron
public class FaresInfoViewHolder public constructor(itemView: View, @JvmField public var variant: Int) : RecyclerView.ViewHolder(itemView), FaresInfoSection {
    public final val titleText: PaymentAccountTitleView = PaymentAccountTitleView(itemView, R.id.fares_info_view_title, 0)
    public final val subTitleText: PaymentAccountTitleView = PaymentAccountTitleView(itemView, R.id.fares_info_view_sub_title, 0)

    public final val progressIndicator: ProgressSlot
    public final val infoView: InfoSlot
    public final val chevronView: ChevronSlot

    init {
        when (variant) {
            1 -> {
                this.progressIndicator = BaseViewHolder(itemView, R.id.fares_info_view_progress)
            }
            else -> {
                this.progressIndicator = VisibilityBase()
            }
        }

        // Any variant other than 0 or 1 gets objects built without a view in all three slots, and
        // no click handling.
        when (variant) {
            1 -> {
                this.infoView = PaymentAccountTitleView(itemView, R.id.fares_info_view_info)
            }
            else -> {
                this.infoView = ValueItem()
            }
        }

        when (variant) {
            0 -> {
                // The container must exist in the layout for variant 0, or findViewById returns
                // null and the assignment to a non-null View throws.
                val rootView: View = itemView.findViewById(R.id.fares_info_container)
                val chevron = ChevronToggleHolder(itemView, R.id.fares_info_chevron)
                // A tap anywhere on the container goes to a ClickHandler with code 6, which holds
                // both the chevron holder and the container.
                rootView.setOnClickListener(ClickHandler(6, chevron, rootView))
                this.chevronView = chevron
            }
            else -> {
                this.chevronView = ValueHolder()
            }
        }
    }
}
