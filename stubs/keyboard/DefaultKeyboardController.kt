// Stand-in for Compose's DelegatingSoftwareKeyboardController (minified as
// keyboard.DefaultKeyboardController): the keyboard of a view, through the InputMethodManager.
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class DefaultKeyboardController(private val view: View) : KeyboardController {
    private val inputMethods: InputMethodManager
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun show() {
        inputMethods.showSoftInput(view, 0)
    }

    override fun hide() {
        inputMethods.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
