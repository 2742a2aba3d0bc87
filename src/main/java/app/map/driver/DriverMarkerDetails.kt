package app.map.driver

/**
 * The details shown with a driver's marker; equal details leave the marker as it is.
 */
data class DriverMarkerDetails(@JvmField val info: Any?)
