// Stand-in for androidx's View.findViewTreeLifecycleOwner extension.
package androidx.lifecycle

import android.view.View

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = ViewTreeLifecycleOwner.get(this)
