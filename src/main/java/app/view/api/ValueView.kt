package app.view.api

/**
 * A view that shows a value.
 */
interface ValueView {
    fun setValue(value: Any?)
}
