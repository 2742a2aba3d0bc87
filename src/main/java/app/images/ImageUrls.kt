package app.images

import android.net.Uri

/** Images that the app loads from the server, by their URLs. */
object ImageUrls {
    /** The image at url, as the image views load it; null for no URL. */
    @JvmStatic
    fun toImage(url: String?): Uri? = if (url.isNullOrEmpty()) null else Uri.parse(url)
}
