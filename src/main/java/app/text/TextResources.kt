package app.text

import android.content.res.Resources
import java.util.Locale
import util.Strings

/** The texts and number formats a screen shows, read from the app's resources. */
class TextResources(private val resources: Resources) {
    private val strings = Strings(resources)
    private val formatter = Formatter()

    fun strings(): Strings = strings

    fun formatter(): Formatter = formatter

    /** Writes counts of time for the screen. */
    class Formatter {
        /** A whole number of minutes, as digits in the user's locale. */
        fun formatMinutes(minutes: Long): String = String.format(Locale.getDefault(), "%d", minutes)
    }
}
