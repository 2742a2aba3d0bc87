package app.swipe

import android.graphics.drawable.Drawable

/** The drawable shown under a list item while it is swiped away. */
class SwipeBackground(@JvmField val drawable: Drawable)
