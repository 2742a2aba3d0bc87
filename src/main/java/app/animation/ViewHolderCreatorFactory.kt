package app.animation

import android.view.View
import org.json.JSONObject
import semantics.SemanticsConfig
import semantics.SemanticsKey

/**
 * The one-argument functions that lists, text fields and parsers are built with; kind picks the
 * body, target is what the function was made over.
 */
class ViewHolderCreatorFactory(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        // A selection handle publishes its state in the semantics of its node.
        18 -> SELECTION_HANDLE.set(arg as SemanticsConfig, target)
        // A text field's scroll: the field takes the whole delta and reports it taken.
        19 -> arg as Float
        // A key of an error's extra fields, paired with its value as text.
        24 -> {
            val key = arg as String
            key to (target as JSONObject).get(key).toString()
        }
        // A Pix key type's row (its view a text) on the screen's key type list.
        25 -> app.ui6.ThemedTextViewHolder(arg as android.widget.TextView,
            (target as com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity).keyTypeListView)
        // A transactions filter's chip on the screen's filter list.
        15 -> app.view.binding.ChipListHolder(arg as com.lanviren.taxi.design.customviews.chip.ImageTextChip,
            (target as com.lanviren.taxi.android.presentation.view.TransactionsActivity).filterList)
        // 26, 29: the holder of one list item's view (a list's row holder).
        else -> object : app.recycler.ListRowHolder(arg as View) {}
    }

    companion object {
        @JvmField
        val SELECTION_HANDLE = SemanticsKey("SelectionHandleInfo")
    }
}
