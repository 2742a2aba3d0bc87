/*
 * Builds one part of the profile deletion screen per invoke, chosen by mode: 0 the code text, 1
 * the code edit binding, 2 the error text, and any other value the confirm button.
 */
package app.view.binding

import app.form.CodeEditBinding
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import sn.com.senexpat.dakar.passager.R

internal class ProfileDeletionFactory(
    val activity: ProfileDeletionActivity,
    val mode: Int,
) : Function0<Any> {

    @Override
    override operator fun invoke(): Any = when (mode) {
        0 -> {
            PaymentAccountTitleView(activity, R.id.profile_deletion_verification_code_text)
        }
        1 -> {
            val binding = CodeEditBinding(activity, R.id.profile_deletion_verification_code_edit)
            // The flag is set before the binding is returned, so callers never receive it with
            // updating off.
            binding.updating = true
            binding
        }
        2 -> {
            PaymentAccountTitleView(activity, R.id.profile_deletion_verification_code_error_text)
        }
        else -> {
            TextViewWidget(activity, R.id.profile_deletion_confirm_button)
        }
    }
}
