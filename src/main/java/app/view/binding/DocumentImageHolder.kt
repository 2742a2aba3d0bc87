/*
 * Holds an image-document row: to the shared expiration views it adds a name label, a
 * required-text label and a DocumentImageController that draws the photo button.
 */
package app.view.binding

import android.view.View
import app.dispatch2.DocumentImageItemView
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R

class DocumentImageHolder(itemView: View) : DocumentItemHolder(itemView), DocumentImageItemView {

    @JvmField
    val name = PaymentAccountTitleView(itemView, R.id.document_image_item_name, 0)
    @JvmField
    val requiredText = PaymentAccountTitleView(itemView, R.id.document_image_item_required_text, 0)
    @JvmField
    val imageController = DocumentImageController(itemView)
}
