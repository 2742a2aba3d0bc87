// Stand-in for Glide's Encoder (minified as encoder.FileEncoder): writes data to a file.
package encoder

import java.io.File

interface FileEncoder {
    fun writeStream(data: Any, file: File, options: EncodeOptions): Boolean
}
