package radar

/**
 * An item on the radar (a nearby car, say) and its state.
 */
class RadarItem(@JvmField val id: Any?, @JvmField var state: Any?)
