package app.customer.ui2

import android.content.res.Resources

class NavigationBarSizer {

    var isFullscreen = false
    var hasLargeNavBar = false
    var hasSmallNavBar = false
    var isLandscape : Boolean = false

    /**
     * Flag order sets priority: fullscreen or a large bar beats a small bar, which beats
     * landscape. The result is in px, e.g. 137 dp at density 2.0 gives 274, plus the system bar
     * height, or 0 if that resource is missing.
     */
    fun getNavigationBarHeight(resources: Resources): Int {
        var heightNavBarDp = 0

        if (isFullscreen || hasLargeNavBar)
            heightNavBarDp = 137
        else if (hasSmallNavBar)
            heightNavBarDp = 141
        else if (isLandscape)
            heightNavBarDp = 115
        else
            heightNavBarDp = 137

        // toInt truncates fractional pixels.
        val heightNavBar = (heightNavBarDp * resources.displayMetrics.density).toInt()
        val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navBarHeight = if (navBarId > 0) resources.getDimensionPixelSize(navBarId) else 0
        return heightNavBar + navBarHeight
    }
}
