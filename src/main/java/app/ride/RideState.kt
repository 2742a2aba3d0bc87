package app.ride

/**
 * The state of the ride screen: the resources its place rows are drawn with.
 */
class RideState(@JvmField val placeResources: Any?)
