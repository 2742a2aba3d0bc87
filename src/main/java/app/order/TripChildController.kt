package app.order

/**
 * The trip presenter's map child under the name the presenter gives it: a [TripResultCallback] of
 * kind 0, which binds the route helper to the trip screen's map view while it is attached.
 */
typealias TripChildController = TripResultCallback
