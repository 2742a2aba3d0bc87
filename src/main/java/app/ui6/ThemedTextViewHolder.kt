/*
 * Recycler row holder around a single TextView that applies a card background and the default
 * theme's text color when constructed. It also exposes the same view through a title wrapper.
 */
package app.ui6

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background.CardBackground
import app.form.PaymentAccountTitleView
import app.selector.OrderListener
import app.theme.ThemeDefaults

class ThemedTextViewHolder (
    itemView : TextView,
    recyclerView: RecyclerView,

    ) : ListViewHolder(itemView, recyclerView), OrderListener {
    @JvmField
    val titleView = PaymentAccountTitleView(itemView)

    /**
     * Runs after titleView is created, because Kotlin initializes properties and init blocks in
     * declaration order.
     */
    init {
        val textView : TextView = itemView
        textView.background = CardBackground.create(itemView.context)
        textView.setTextColor(ThemeDefaults.defaultConfig.resolveColor(itemView.context))
    }
}
