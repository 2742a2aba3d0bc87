/*
 * Computes a bottom height in pixels from four screen flags plus the system navigation bar height.
 */
package app.customer.ui2

import android.content.res.Resources

class NavigationBarSizer {

    /** The four flags as fields, in the order below; the trip sheet's sections set them by number. */
    @JvmField var firstFlag = false
    @JvmField var secondFlag = false
    @JvmField var thirdFlag = false
    @JvmField var fourthFlag = false

    var isFullscreen get() = firstFlag; set(value) { firstFlag = value }
    var hasLargeNavBar get() = secondFlag; set(value) { secondFlag = value }
    var hasSmallNavBar get() = thirdFlag; set(value) { thirdFlag = value }
    var isLandscape : Boolean get() = fourthFlag; set(value) { fourthFlag = value }

    fun getNavigationBarHeight(resources: Resources): Int {
        var heightNavBarDp = 0

        // The checks run in order, so fullscreen or a large bar wins over the other flags; with no
        // flag set, the result equals the first branch.
        if (isFullscreen || hasLargeNavBar)
            heightNavBarDp = 137
        else if (hasSmallNavBar)
            heightNavBarDp = 141
        else if (isLandscape)
            heightNavBarDp = 115
        else
            heightNavBarDp = 137

        // Scales dp to pixels by display density and truncates; at density 2.75, 137 dp gives 376
        // px.
        val heightNavBar = (heightNavBarDp * resources.displayMetrics.density).toInt()
        val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform dimension is absent, and then nothing is
        // added.
        var navBarHeight = if (navBarId > 0) resources.getDimensionPixelSize(navBarId) else 0
        return heightNavBar + navBarHeight
    }
}
