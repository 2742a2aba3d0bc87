package app.documents

/** The kind of a document a form asks for, by the numeric code the server gives it. */
class DocumentKind private constructor(@JvmField val code: Int) {
    override fun equals(other: Any?): Boolean = other is DocumentKind && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "DocumentKind($code)"

    companion object {
        /** The kind whose code is [code]. */
        @JvmStatic
        fun of(code: Int): DocumentKind = DocumentKind(code)
    }
}
