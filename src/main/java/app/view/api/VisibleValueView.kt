package app.view.api

/**
 * A view that shows a value and can be shown or hidden.
 */
interface VisibleValueView {
    fun setValue(value: Any?)

    fun setVisible(value: Boolean)
}
