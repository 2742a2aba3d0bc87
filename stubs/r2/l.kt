// Stand-in for Compose's snapshot globals (minified as r2.l): c is the lock that guards them, h the
// apply observers registered (each told of the states that an applied snapshot changed).
package r2

object l {
    @JvmField
    val c = Any()

    @JvmField
    var h: List<Function2<Set<Any>, f_2, Unit>> = emptyList()
}
