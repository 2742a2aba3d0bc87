package app.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher with every callback empty, for watchers that override only the ones they need
 * (kind 1); or, built around a delegate, one that forwards each change to it while [enabled]. A
 * text setter turns [enabled] off around its own changes so they are not reported.
 */
open class TextWatcherAdapter : TextWatcher {
    private val kind: Int
    private val delegate: TextWatcher?

    @JvmField
    var enabled: Boolean = true

    constructor(kind: Int) {
        this.kind = kind
        this.delegate = null
    }

    constructor(delegate: TextWatcher) {
        this.kind = 0
        this.delegate = delegate
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (enabled) {
            delegate?.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (enabled) {
            delegate?.onTextChanged(s, start, before, count)
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (enabled) {
            delegate?.afterTextChanged(s)
        }
    }
}
