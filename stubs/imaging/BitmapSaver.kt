// Stand-in for an image cropper's bitmap saver: where and how a cropped bitmap is written, and
// where the saved result is published.
package imaging

import android.content.Context
import android.graphics.Bitmap

class BitmapSaver(
    @JvmField val context: Context,
    @JvmField val fileName: String,
    @JvmField val compressFormat: Bitmap.CompressFormat,
    @JvmField val quality: Int,
    private val publisher: suspend (SavedBitmap) -> Unit,
) {
    suspend fun publish(saved: SavedBitmap) = publisher(saved)
}
