// Stand-in for kotlinx.coroutines' Dispatchers (minified as qb0.o0_2): a is the default dispatcher.
package qb0

object o0_2 {
    @JvmField
    val a: xb0.e_2 = xb0.e_2()
}
