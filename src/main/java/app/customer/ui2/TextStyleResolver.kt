/*
 * Maps each text tone to a text appearance style. Default and positive share the positive H2
 * style, and negative gets the negative one.
 */
package app.customer.ui2

import android.app.Activity
import sn.com.senexpat.dakar.passager.R
import uikit.TextTone as TextStyle
import widgets.StyledTextWidget

class TextStyleResolver(activity: Activity, id: Int, flags: Int) : StyledTextWidget(activity, id, flags) {
    override fun styleResource(style: TextStyle): Int {
        // This when has no else branch, so adding a tone breaks compilation until it is mapped
        // here.
        return when (style) {
            TextStyle.DEFAULT, TextStyle.POSITIVE -> R.style.text_02_H2_POSITIVE
            TextStyle.NEGATIVE -> R.style.text_02_H2_NEGATIVE
        }
    }
}
