package app.view.binding

import android.view.View
import android.widget.TextView
import app.form.BaseViewHolder

/** A text of a list row, looked up by id inside the row: the text bound to it, and its state. */
class RowTextField(parent: View, viewId: Int) : BaseViewHolder(parent, viewId) {
    fun bindText(text: CharSequence?) {
        (view as? TextView)?.text = text
    }
}
