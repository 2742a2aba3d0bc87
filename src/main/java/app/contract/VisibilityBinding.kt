package app.contract

/**
 * A binding that can be shown, hidden, enabled and disabled.
 */
interface VisibilityBinding {
    fun setEnabled(enabled: Boolean)

    fun setVisible(container: Boolean)
}
