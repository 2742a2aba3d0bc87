package urls

/**
 * Joins path parts with single slashes.
 */
object UrlPaths {
    @JvmStatic
    fun join(base: String, part: String?): String {
        if (part.isNullOrEmpty()) return base
        return if (base.endsWith("/")) base + part.trimStart('/') else "$base/" + part.trimStart('/')
    }
}
