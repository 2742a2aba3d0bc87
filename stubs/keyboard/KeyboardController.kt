// Stand-in for Compose's SoftwareKeyboardController (minified as keyboard.KeyboardController): shows
// and hides the on-screen keyboard.
package keyboard

interface KeyboardController {
    fun show()

    fun hide()
}
