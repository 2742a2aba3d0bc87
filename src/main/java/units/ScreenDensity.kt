package units

/**
 * The screen's pixel density and the user's font scale.
 */
class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float)
