package app.order

/**
 * The trip presenter's deferred actions under the name the presenter gives them: one
 * [DeferredTripAction] per kind (hide the progress, refresh the trip).
 */
typealias TripCallback = DeferredTripAction
