/*
 * Shows the phone pattern on the identity call screen. setValue renders an AttributedString into
 * the TextView through SpanFormatter, while setVisible shows or hides a separate container view
 * rather than the text view.
 */
package app.view.binding

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.form.BaseViewHolder
import richtext.AttributedString
import app.view.api.VisibleValueView
import sn.com.senexpat.dakar.passager.R
import spans.SpanFormatter

internal class IdentityCallPatternView(activity: Activity) : BaseViewHolder(activity, R.id.identity_call_phone_pattern),
    VisibleValueView {

    val patternContainer: View = activity.findViewById(R.id.identity_call_phone_pattern_container)

    @Override
    override fun setValue(value: Any?) {
        // Null clears the text; any other type fails the cast.
        val pattern = value as AttributedString?
        if (pattern == null) {
            (view as TextView).text = null
        } else {
            (view as TextView).text = SpanFormatter.buildSpannedString(view.context, pattern)
        }
    }

    @Override
    override fun setVisible(value: Boolean) {
        patternContainer.visibility = if (value) View.VISIBLE else View.GONE
    }
}
