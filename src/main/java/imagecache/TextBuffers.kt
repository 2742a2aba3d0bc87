package imagecache

/** The text buffer that the memory cache's builders share. */
object TextBuffers {
    @JvmField
    val builder = StringBuilder()
}
