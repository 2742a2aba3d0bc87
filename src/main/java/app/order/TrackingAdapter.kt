package app.order

/** Reaches the trip's tracking through a delegate: the component holder whose component tracks. */
class TrackingAdapter(@JvmField val delegate: Any?)
