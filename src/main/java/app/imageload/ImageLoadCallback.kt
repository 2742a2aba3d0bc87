package app.imageload

import app.form.ImageViewWidget
import app.tasks.n_2
import java.lang.ref.WeakReference

/** Reports an async load to a widget it does not keep alive; a failed load shows the placeholder. */
class ImageLoadCallback(private val widget: WeakReference<ImageViewWidget>) : n_2.Callback {
    override fun onSuccess() {}

    override fun onError(e: Exception) {
        widget.get()?.clearImage()
    }
}
