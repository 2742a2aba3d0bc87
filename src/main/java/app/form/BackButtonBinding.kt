package app.form

import android.app.Activity

/**
 * A screen's back button bound to what going back does: a tap runs the given back action (a
 * Runnable or a function), or, given the screen itself, presses its back. Shown, hidden, enabled as its button.
 */
class BackButtonBinding(@JvmField val button: MessageButton, @JvmField val onBack: Any?) : uiapi.VisibilityControl by button {
    init {
        button.view.setOnClickListener { back() }
    }

    fun back() {
        when (val action = onBack) {
            is Runnable -> action.run()
            is Function0<*> -> action.invoke()
            is Activity -> action.onBackPressed()
        }
    }
}
