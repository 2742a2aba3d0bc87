/*
 * Forwards each text change to the owning field's focusListener as a String, but only while that
 * field's updating flag is set. kind 0 treats the owner as a TextFieldBinding and any other kind
 * as an EditTextHolder. The owner must be of the matching type, or the cast fails.
 */
package app.form

import app.text.TextWatcherAdapter

class TextChangeWatcher: TextWatcherAdapter {

    private val kind: Int
    private val owner: BaseViewHolder

    internal constructor(parent: BaseViewHolder, id: Int) : super(1) {
        this.kind = id
        this.owner = parent
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val tagPiece = owner as TextFieldBinding;
                if (tagPiece.updating) {
                    val listener = tagPiece.focusListener;
                    if (listener != null) {
                        listener.accept(charSequence.toString());
                    }
                }
            }
            else -> {
                val field = owner as EditTextHolder;
                if (field.updating) {
                    val listener = field.focusListener;
                    if (listener != null) {
                        listener.accept(charSequence.toString())
                    }
                }
            }
        }
    }
}
