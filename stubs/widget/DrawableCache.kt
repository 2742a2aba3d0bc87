// Stand-in for AppCompat's resource manager as a drawable source: a drawable resource, read
// through the context.
package widget

import android.content.Context
import android.graphics.drawable.Drawable

open class DrawableCache {
    open fun getDrawable(context: Context, resId: Int): Drawable = context.getDrawable(resId)!!
}
