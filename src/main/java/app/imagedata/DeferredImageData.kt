package app.imagedata

import android.view.View
import app.image.ImageData

/** An image that puts itself into a view once the view's queue runs. */
interface DeferredImageData : ImageData {
    fun loadByViewId(view: View)
}
