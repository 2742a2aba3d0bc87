// Stand-in for Compose's Density interface (minified as units.DensityScope): screen density and font scale.
package units

interface DensityScope {
    fun density(): Float

    fun fontScale(): Float
}
