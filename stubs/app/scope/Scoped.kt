// Stand-in for Dagger's DoubleCheck as the card SDK names it: a provider that asks its source once.
package app.scope

object Scoped {
    @JvmStatic
    fun cached(source: s50.f_2): s50.f_2 = s50.b_2.b(source)
}
