package app.form

import java.util.function.Consumer

/** A checkable control's binding: check changes reach [listener] only while [enabled]. */
class CheckedStateBinding {
    @JvmField
    var enabled = true

    @JvmField
    var listener: Consumer<Boolean>? = null
}
