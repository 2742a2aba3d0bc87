package textutil

/**
 * Appends the parts to the builder and gives its text.
 */
object Concat {
    @JvmStatic
    fun build(builder: StringBuilder, vararg parts: String?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
