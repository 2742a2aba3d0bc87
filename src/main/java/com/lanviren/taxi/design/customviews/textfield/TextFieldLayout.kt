package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import sn.com.senexpat.dakar.passager.R

/**
 * Column of a text field: hint, input and the assistive line below it. An error marks the whole
 * field activated, so state lists can colour it.
 */
open class TextFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var isError: Boolean = false
        set(value) {
            field = value
            isActivated = value
        }

    var showAssistiveText: Boolean = true
        set(value) {
            field = value
            findViewById<View>(R.id.text_field_assistive_hint)?.visibility = if (value) View.VISIBLE else View.GONE
        }
}
