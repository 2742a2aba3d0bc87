/*
 * Styles a button list row once, at construction. It gives the row a card background and the
 * theme's text color, and it sets up two labels that are built only on first access.
 */
package app.customer.ui2

import android.widget.Button
import app.background.CardBackground
import app.recycler.ListRowHolder
import kotlin.LazyThreadSafetyMode
import app.theme.ThemeDefaults
import app.customer.ui.TripCallbacks

class ButtonCellHolder(itemView: Button) : ListRowHolder(itemView), TripCallbacks {
    val primaryLabel: Lazy<Any?>
    val secondaryLabel: Lazy<Any?>

    init {
        itemView.background = CardBackground.create(itemView.context)

        itemView.setTextColor(ThemeDefaults.textColor(itemView.context))

        // NONE mode takes no lock, so these labels must only be read from one thread.
        primaryLabel = lazy(LazyThreadSafetyMode.NONE, BonusButtonViewProvider(itemView, 2))
        secondaryLabel = lazy(LazyThreadSafetyMode.NONE, BonusButtonViewProvider(itemView, 3))
    }
}
