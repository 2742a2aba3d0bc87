package app.dispatch2

/**
 * A document row of the documents list: shows a document's expiration state.
 */
interface DocumentItemView
