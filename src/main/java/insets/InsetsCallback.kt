package insets

import android.view.ViewGroup

/**
 * Told of the window insets that a view group gets.
 */
fun interface InsetsCallback {
    fun invoke(target: ViewGroup, insets: q5.t1_2)
}
