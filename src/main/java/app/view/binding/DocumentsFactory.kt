/*
 * Creates the documents screen bindings by integer code: the title, message, help text, document
 * list and save button, and for any other code an image crop holder.
 */
package app.view.binding

import app.adapter.EnumAdapter
import app.api.DocumentType as ProfileDocumentType
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.media.CropImageViewHolder
import app.tasks2.ViewSwipeList
import app.view2.CropShape
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import sn.com.senexpat.dakar.passager.R

internal class DocumentsFactory(private val activity: DocumentsActivity, private val factoryType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (factoryType) {
                0 -> PaymentAccountTitleView(activity, R.id.documents_title)
                1 -> PaymentAccountTitleView(activity, R.id.documents_message)
                2 -> TextViewWidget(activity, R.id.documents_help)
                // The adapter gets every ProfileDocumentType entry in declaration order and builds
                // rows through the activity's createDocumentViewHolder, with list animations
                // turned off.
                3 -> ViewSwipeList(activity, R.id.documents_list, EnumAdapter(ProfileDocumentType.entries.toTypedArray(), activity::createDocumentViewHolder), enableAnimations = false)
                4 -> TextViewWidget(activity, R.id.documents_save_button)
                else -> CropImageViewHolder(activity, 1024, 1024, CropShape.RECTANGLE)
            }
        }
    }
}
