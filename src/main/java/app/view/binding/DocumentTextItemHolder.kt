/*
 * Holds a text-document row: the shared expiration views plus one editable text field.
 */
package app.view.binding

import android.view.View
import app.dispatch2.DocumentTextItemView
import sn.com.senexpat.dakar.passager.R

class DocumentTextItemHolder(itemView: View) : DocumentItemHolder(itemView), DocumentTextItemView {

    @JvmField
    val textField = DocumentTextFieldHolder(itemView, R.id.document_text_item_textfield)
}
