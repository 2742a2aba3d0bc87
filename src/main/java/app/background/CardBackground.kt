package app.background

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import sn.com.senexpat.dakar.passager.R

/**
 * Backgrounds of card-like list rows.
 */
object CardBackground {

    /**
     * A rounded card in the background colour that ripples when touched.
     */
    @JvmStatic
    fun create(context: Context): Drawable {
        val card = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.card_corner_radius)
            setColor(context.getColor(R.color.technical_background_color))
        }
        return RippleDrawable(ColorStateList.valueOf(context.getColor(R.color.ripple_black)), card, null)
    }

    /**
     * A rounded button in the background colour, with the buttons' corner radius, that ripples
     * when touched.
     */
    @JvmStatic
    fun buttonBackground(context: Context): Drawable {
        val button = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.button_corner_radius)
            setColor(context.getColor(R.color.technical_background_color))
        }
        return RippleDrawable(ColorStateList.valueOf(context.getColor(R.color.ripple_black)), button, null)
    }

    /**
     * A work output as stored in the work database: the count of values, then each key and value
     * in order, written with Java serialization.
     */
    @JvmStatic
    fun toBytes(output: work.WorkOutput): ByteArray {
        val bytes = java.io.ByteArrayOutputStream()
        java.io.ObjectOutputStream(bytes).use { out ->
            out.writeInt(output.values.size)
            for ((key, value) in output.values) {
                out.writeUTF(key)
                out.writeObject(value)
            }
        }
        return bytes.toByteArray()
    }
}
