/*
 * Applies a text appearance to a TextView according to a TextStyle. The appearance comes from one
 * of several style tables chosen by mode2. Mode 1 maps the style through TextStyleMappings. Modes
 * other than 1 and 2 share the card expiration table.
 */
package app.view.binding

import android.view.View
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.widgets.TextStyle
import sn.com.senexpat.dakar.passager.R

class CardExpirationStyle : TextAppearanceWidget {

    // selects which style table getTextAppearance uses
    val mode2: Int

    constructor(view: View, i: Int, mode2: Int) : super(view, i, 1) {
        this.mode2 = mode2
    }

    constructor(view: View, i: Int, z: Boolean, mode2: Int) : super(view, i, z) {
        this.mode2 = mode2
    }

    /** A list row's name (a saved place's title): the text styles of table 1, as the region picker's rows. */
    constructor(view: View, i: Int) : this(view, i, 1)

    /**
     * The wrapped view must be a TextView, or the cast throws.
     */
    override fun bindStyle(style: TextStyle) {
        (view as TextView).setTextAppearance(getTextAppearance(style))
    }

    @Override
    override fun getTextAppearance(style: TextStyle): Int = when (mode2) {
        0 -> {
            when (style) {
                TextStyle.NORMAL, TextStyle.EMPHASIS -> R.style.card_expiration
                TextStyle.ERROR -> R.style.card_expiration_expired
            }
        }
        1 -> {
            // Only a mapped value of 1 picks text_05_P1; every other value, 0 included, falls to
            // text_04_B1.
            when (TextStyleMappings.styleSwitchMap[style.ordinal]) {
                1 -> R.style.text_05_P1
                else -> R.style.text_04_B1
            }
        }
        2 -> 0
        else -> {
            when (style) {
                TextStyle.NORMAL, TextStyle.EMPHASIS -> R.style.card_expiration
                TextStyle.ERROR -> R.style.card_expiration_expired
            }
        }
    }
}
