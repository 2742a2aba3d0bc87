/*
 * Writes a code string into the CodeEdit of IdentityCodeActivity: mode 0 sets it unchanged, and
 * any other mode first reduces it to digits.
 */
package app.view.binding

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import java.util.function.Consumer

internal class IdentityCodeConsumer(
    val activity: IdentityCodeActivity,
    val mode: Int,
) : Consumer<String> {

    override fun accept(value: String) {
        // Example for a mode other than 0: "12-34 5" filters to "12345", which goes to
        // kotlin.text.b0_2.y along with codeLength before setCode.
        when (mode) {
            0 -> {
                (activity.codeEditBinding.value.view as CodeEdit).setCode(value)
            }
            else -> {
                // keep only the digits, cut to the length the code field accepts
                val formatted = kotlin.text.b0_2.y(activity.codeEdit.value.codeLength, value.filter { it.isDigit() })
                (activity.codeEditBinding.value.view as CodeEdit).setCode(formatted)
            }
        }
    }
}
