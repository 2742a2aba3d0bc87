/*
 * Creates one widget of the image viewer per call: kind 0 gives a back button wired to the
 * activity's back-press handler, and any other kind gives the full image view.
 */
package app.view.binding

import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import app.form.BackButtonBinding
import app.form.ImageViewWidget
import app.form.MessageButton
import sn.com.senexpat.dakar.passager.R

class ViewImageViewFactory(val activity: ViewImageActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> BackButtonBinding(
            MessageButton(activity, R.id.view_image_back_button, 0, 0),
            activity.backPressHandler()
        )
        else -> ImageViewWidget(
            activity,
            R.id.view_image_image
        )
    }
}
