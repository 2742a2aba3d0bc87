// Stand-in for kotlinx.serialization's Json (minified as fc0.t_2): a format with its
// configuration (a) and serializers module (b).
package fc0

open class t_2(@JvmField val a: j_2, @JvmField val b: hc0.a_2)
