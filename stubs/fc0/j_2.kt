// Stand-in for kotlinx.serialization's JsonConfiguration (minified as fc0.j_2): the settings of a
// Json format, a to h in the order its constructor takes them.
package fc0

class j_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: Boolean,
    @JvmField val h: Any?,
)
