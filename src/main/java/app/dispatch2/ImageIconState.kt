package app.dispatch2

import app.documents.DocumentKind

/**
 * Which icon a document's image slot shows: the icon of a document [kind], or by [state]
 * 1 the fallback icon, 2 the read-only icon.
 */
class ImageIconState private constructor(
    @JvmField val state: Int,
    @JvmField val kind: DocumentKind?,
) {
    constructor(state: Int) : this(state, null)

    constructor(kind: DocumentKind) : this(0, kind)
}
