// Stand-in for AppCompat's AppCompatResources.getColorStateList: a colour state list resource,
// read through the context.
package content

import android.content.Context
import android.content.res.ColorStateList

object ColorStateListCache {
    @JvmStatic
    fun getColorStateList(context: Context, resId: Int): ColorStateList? = context.getColorStateList(resId)
}
