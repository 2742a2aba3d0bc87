// Stand-in for kotlinx.serialization's Json.Default (minified as fc0.c_2): d is the default
// format, with its configuration (a) and the empty module (b).
package fc0

object c_2 {
    @JvmField
    val d = t_2(j_2(false, false, false, false, "    ", "type", false, null), hc0.a_2.a)
}
