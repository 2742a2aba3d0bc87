// Stand-in for an image cropper's saved result: the bitmap, where it was written, the failure if any
// and the request it answers.
package imaging

import android.graphics.Bitmap
import android.net.Uri

class SavedBitmap(
    @JvmField val bitmap: Bitmap?,
    @JvmField val uri: Uri?,
    @JvmField val error: Throwable?,
    @JvmField val requestId: Int?,
)
