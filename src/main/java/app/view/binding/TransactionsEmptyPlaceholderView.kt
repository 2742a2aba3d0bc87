/*
 * Binds the empty transactions placeholder and writes a string value into its inner text view.
 */
package app.view.binding

import android.app.Activity
import android.widget.TextView
import bindings.TextBinding
import app.form.BaseViewHolder
import sn.com.senexpat.dakar.passager.R

internal class TransactionsEmptyPlaceholderView(activity: Activity) : BaseViewHolder(activity, R.id.transactions_empty_placeholder), TextBinding, gesture.SwipeState {
    private val placeholderText: TextView = view.findViewById(R.id.transactions_empty_placeholder_text)

    override fun setValue(value: Any?) {
        // A null value clears the text, and a value that is not a String makes the cast throw.
        placeholderText.text = value as String?
    }
}
