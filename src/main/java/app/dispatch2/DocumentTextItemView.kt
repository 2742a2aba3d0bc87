package app.dispatch2

/**
 * A document row that carries a text field.
 */
interface DocumentTextItemView : DocumentItemView
