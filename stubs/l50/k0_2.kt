// Stand-in for the card SDK's timestamp supplier (minified as l50.k0_2): gives the time now, in
// milliseconds, each time it is invoked.
package l50

fun interface k0_2 {
    fun invoke(): Any?
}
