package app.customer.ui2

import androidx.recyclerview.widget.RecyclerView
import app.api.CancellationReason
import app.events2.EventUtils
import app.list2.ItemViewBinder
import binding.ViewBinder
import texts.CancellationTexts

/**
 * The cancel screen's reason rows: the list's own binder makes a row pick its reason, and the
 * row's text shows the reason's words.
 */
class CancelReasonRowBinder(private val rows: ItemViewBinder, private val texts: CancellationTexts) : ItemViewBinder {
    override fun bind(item: Any?, holder: ViewBinder) {
        rows.bind(item, holder)
        CancelReasonViewHolder((holder as RecyclerView.ViewHolder).itemView).reasonText
            .setText(EventUtils.getValueByKind(item as CancellationReason, null, texts))
    }
}
