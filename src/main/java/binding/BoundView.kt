package binding

/**
 * A view that a model is bound to.
 */
interface BoundView
