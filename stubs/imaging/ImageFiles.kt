// Stand-in for an image cropper's file writer: writes a bitmap into the app's cache folder and gives
// the file's address.
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object ImageFiles {
    @JvmStatic
    fun writeBitmap(context: Context, bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat, quality: Int): Uri {
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        return Uri.fromFile(file)
    }
}
