// Stand-in for Compose's state object (minified as r2.w_2): f tells whether it was read by a reader
// of the given kind (bit flags: 1 composition, 4 snapshot flow and others).
package r2

open class w_2 {
    /** The kinds of reader that read this state, as OR-ed bits. */
    @JvmField
    var readerKinds = 0

    fun f(kind: Int): Boolean = readerKinds and kind != 0
}
