/*
 * Creates a new binding for the custom integration screen on each invoke, with the kind chosen by
 * the integer given at construction.
 */
package app.view.binding

import app.form.BackButtonBinding
import app.form.MessageButton
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import sn.com.senexpat.dakar.passager.R

internal class CustomIntegrationFactory(private val activity: CustomIntegrationActivity, private val bindingType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            // Only 0 and 1 are matched exactly. Every other value, negative ones included, gives
            // the web view binding.
            return when (bindingType) {
                 0 -> BackButtonBinding(MessageButton(activity, R.id.view_image_back_button, 0, 0), activity.getView())
                 1 -> CustomIntegrationTitleView(activity)
                else -> CustomIntegrationWebViewBinding(activity)
            }
        }
    }
}
