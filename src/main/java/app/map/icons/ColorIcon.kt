package app.map.icons

/** A marker icon drawn in one colour (the vehicle's, as an ARGB int). */
class ColorIcon(@JvmField val color: Int)
