// Stand-in for Compose's Density as named by layout and shape callers (minified as app.layout.Density);
// its members are those of units.DensityScope, and pixels as dp.
package app.layout

import units.DensityScope

interface Density : DensityScope {
    /** Pixels as dp. */
    fun toDp(px: Int): Float = px / density()
}
