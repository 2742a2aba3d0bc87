package app.imagedata

import android.util.Base64
import app.image.ImageData
import java.io.File

/** An image at a path or uri string, loaded through the image loader. */
data class PathImageData(val path: String?) : ImageData {
    override fun readAsDataUri(): String? =
        path?.let { "data:image/png;base64," + Base64.encodeToString(File(it).readBytes(), Base64.DEFAULT) }

    override fun release() {}
}
