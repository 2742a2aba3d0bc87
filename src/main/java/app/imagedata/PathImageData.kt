package app.imagedata

import android.util.Base64
import app.image.ImageData
import java.io.File
import java.net.URL

/** An image at a path or uri string, loaded through the image loader. */
data class PathImageData(val path: String?) : ImageData {
    override fun readAsDataUri(): String? =
        path?.let {
            val bytes = if (it.contains("://")) URL(it).readBytes() else File(it).readBytes()
            "data:image/png;base64," + Base64.encodeToString(bytes, Base64.DEFAULT)
        }

    override fun release() {}
}
