// Stand-in for Compose's IntSize boxed (minified as p4.l): width in the high 32 bits of a, height in the low 32.
package p4

class l(@JvmField val a: Long)
