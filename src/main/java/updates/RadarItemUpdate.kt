package updates

/**
 * A new state for the radar item with that id.
 */
class RadarItemUpdate(@JvmField val id: Any?, @JvmField val state: Any?)
