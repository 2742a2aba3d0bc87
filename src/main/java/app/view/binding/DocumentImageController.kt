/*
 * Drives a document-photo button through three looks, empty, pending and filled, from a
 * DocumentImageState passed to setValue. Each status sets the button background, the shown image
 * and an overlay icon, and pending also spins the icon. The last applied status is kept so that
 * repeated values can be skipped.
 */
package app.view.binding

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import app.dispatch2.DocumentImageState
import app.dispatch2.DocumentImageStatus
import app.form.ImageViewWidget
import app.ui.ValueBindable
import sn.com.senexpat.dakar.passager.R
import java.util.function.Consumer

class DocumentImageController(itemView: View) : ValueBindable {

    /**
     * Starts as EMPTY, so a first value whose status is EMPTY is skipped and the layout's own look
     * stays; a null value is still drawn.
     */
    var state = DocumentImageStatus.EMPTY
    val button = itemView.findViewById<ImageButton>(R.id.document_image_item_image)
    val imageHolder = ImageViewWidget(button)
    val iconView = itemView.findViewById<ImageView>(R.id.document_image_item_image_icon)

    init {
        // Clips the image to the button's outline, so a loaded picture takes the background's
        // shape.
        button.setClipToOutline(true)
    }

    override fun setOnProgressListener(action: Consumer<*>?) {
    }

    override fun setListener(listener: Consumer<*>?) {
        setOnProgressListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setValue(value: Any?) {
        val imageState = value as DocumentImageState?
        if (imageState?.status == state && state != DocumentImageStatus.FILLED) {
            return
        }
        when (imageState?.status) {
            null, DocumentImageStatus.EMPTY -> {
                button.setBackgroundResource(R.drawable.document_image_background_empty)
                imageHolder.applyImageData(null)
                iconView.setImageResource(R.drawable.ic_camera)
                iconView.setColorFilter(iconView.context.getColor(R.color.technical_1), PorterDuff.Mode.SRC_IN)
                iconView.clearAnimation()
            }
            DocumentImageStatus.PENDING -> {
                button.setBackgroundResource(R.drawable.document_image_background_empty)
                imageHolder.applyImageData(null)
                iconView.setImageResource(R.drawable.ic_onde)
                iconView.setColorFilter(iconView.context.getColor(R.color.technical_6), PorterDuff.Mode.SRC_IN)
                // One full turn about the icon's centre every 500 ms, repeated until another
                // status clears it.
                val rotate = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.duration = 500
                rotate.repeatCount = Animation.INFINITE
                rotate.interpolator = LinearInterpolator()
                iconView.clearAnimation()
                iconView.startAnimation(rotate)
            }
            DocumentImageStatus.FILLED -> {
                button.setBackgroundResource(R.drawable.document_image_background)
                imageHolder.applyImageData(imageState?.image)
                iconView.setImageDrawable(null)
                iconView.clearAnimation()
            }
        }
        // A null value is stored as EMPTY, yet a later null still redraws, because its null status
        // never equals the stored one.
        state = imageState?.status ?: DocumentImageStatus.EMPTY
    }
    override fun setVisible(visible: Boolean) {
    }
}
