// Stand-in for the card SDK's logger provider over two sources: kind 10, the only kind built, asks
// whether logging is on and gives the logger when it is, or none.
package app.providers

class CombinedProvider(private val enabled: s50.f_2, private val logger: s50.f_2, private val kind: Int) : s50.c_2 {
    override fun get(): Any? = if (enabled.get() == true) logger.get() else null
}
