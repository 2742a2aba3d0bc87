// Stand-in for Compose's Density as the scrollable holds it: pixels per dp.
package units

class Scale(@JvmField val density: Float)
