/*
 * Forwards onTextChanged to the delegate only while enabled is true; turning it off drops changes
 * until it is turned back on. The other two callbacks do nothing.
 */
package app.textfield

import android.text.Editable
import android.text.TextWatcher

import app.form.TextChangeWatcher

class GatedTextWatcher(val delegate: TextChangeWatcher) : TextWatcher {
    var enabled = true

    override fun beforeTextChanged(charSequence: CharSequence?, s: Int, c: Int, a: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, s: Int, b: Int, c: Int) {
        if (this.enabled) {
            delegate.onTextChanged(charSequence!!, s, b, c)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
