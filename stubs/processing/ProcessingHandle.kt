// Stand-in for CameraX's closeable processing request (minified as processing.ProcessingHandle).
package processing

interface ProcessingHandle {
    fun close()
}
