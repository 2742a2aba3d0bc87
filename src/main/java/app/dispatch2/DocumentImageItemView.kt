package app.dispatch2

/**
 * A document row that carries an image of the document.
 */
interface DocumentImageItemView : DocumentItemView
