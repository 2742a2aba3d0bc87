/*
 * Shows one address in the order summary as two text lines. The lines are bound either to the
 * stops views or to the destination views. Which constructor runs fixes kind and what related
 * holds. setVisible then uses related to hide the stops divider along with the row, or to tell the
 * activity's section tracker about the destination section. Every text setter ends in a TextView
 * whose visibility follows whether the text is null.
 */
package app.customer.ui2

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import sn.com.senexpat.dakar.passager.R
import summary.OrderStopsApi
import app.form.TextViewWidget

/** Address row of the order summary: the destination row (kind 0) or the stops row (kind 1). */
class OrderSummaryStopRow : TextViewWidget, OrderStopsApi {
    /**
     * Kind is 1 from the activity-only constructor and 0 from the constructor that takes a view.
     * It never changes afterwards.
     */
    val kind: Int
    val firstLine: TextView
    val secondLine: TextView

    // Stops row: the divider view; destination row: the activity.
    val related: KeyEvent.Callback?

    constructor(activity: CustomerOrderSummaryActivity) : super(activity, R.id.order_summary_stops, 0) {
        // Binds the row to R.id.order_summary_stops through the superclass, then finds the stops
        // address lines and the divider in the activity.
        kind = 1
        firstLine = activity.findViewById(R.id.order_summary_stops_address_first_line)
        secondLine = activity.findViewById(R.id.order_summary_stops_address_second_line)
        related = activity.findViewById<View>(R.id.order_summary_stops_divider)
    }

    /**
     * Wraps a view the caller already holds instead of looking one up by id.
     */
    constructor(activity: CustomerOrderSummaryActivity, view: View) : super(view) {
        kind = 0
        // Keeps the activity so that setVisible can report the destination section to it.
        related = activity
        firstLine = activity.findViewById(R.id.order_summary_destination_address_first_line)
        secondLine = activity.findViewById(R.id.order_summary_destination_address_second_line)
    }

    /**
     * For either kind the line takes the text and is visible only when it is non-null. For
     * example, null sets it GONE, while an empty string leaves it VISIBLE but blank.
     */
    override fun setSecondLine(text: String?) {
        when (kind) {
            0 -> {
                secondLine.text = text
                secondLine.visibility = if (text != null) View.VISIBLE else View.GONE
            }
            else -> {
                secondLine.text = text
                secondLine.visibility = if (text != null) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setFirstLine(text: String?) {
        when (kind) {
            0 -> {
                firstLine.text = text
                firstLine.visibility = if (text != null) View.VISIBLE else View.GONE
            }
            else -> {
                firstLine.text = text
                firstLine.visibility = if (text != null) View.VISIBLE else View.GONE
            }
        }
    }

    /** The row's text is its first line, as OrderStopsApi has it. */
    override fun setText(text: String?) {
        setFirstLine(text)
    }

    /**
     * The value must be a String or null; any other type makes the cast throw a
     * ClassCastException.
     */
    override fun setValue(value: Any?) {
        when (kind) {
            0 -> setFirstLine(value as String?)
            else -> setFirstLine(value as String?)
        }
    }

    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                // The row is shown or hidden first, then the activity's sectionVisibility is
                // updated for SummarySection.DESTINATION. The cast holds because kind 0 always
                // stores the activity.
                super.setVisible(visible)
                (related as CustomerOrderSummaryActivity).sectionVisibility.update(SummarySection.DESTINATION, visible)
            }
            else -> {
                super.setVisible(visible)
                // If the stops constructor found no divider, related is null and the safe call
                // leaves the divider alone.
                val divider = related as View?
                divider?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
