package topupviews

import android.widget.TextView

/** The panel of a top-up's status: the label with the top-up's date. */
class StatusPanel(@JvmField val dateLabel: PanelLabel)

/** A text label of the panel, shown on its [TextView]. */
class PanelLabel(@JvmField val view: TextView) {
    fun showText(text: String?) {
        view.text = text
    }
}
