// Stand-in for kotlinx.serialization's JsonBuilder (minified as fc0.h_2): the settings a builder
// callback may change (a, b and c).
package fc0

class h_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
