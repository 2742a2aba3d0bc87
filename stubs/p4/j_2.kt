// Stand-in for Compose's IntOffset boxed (minified as p4.j_2): x in the high 32 bits of a, y in the low 32.
package p4

class j_2(@JvmField val a: Long)
