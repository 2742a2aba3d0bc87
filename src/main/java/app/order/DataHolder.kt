package app.order

/**
 * The trip presenter's callbacks under the name the presenter gives them: one [OrderEventHandler]
 * per kind (the consumers, functions and predicates it subscribes with).
 */
typealias DataHolder = OrderEventHandler
