// Stand-in for the holder of a composition's remembered values (minified as ah.b_2): the cache of values to forget (h), the set they are added to (f), and e, which keeps a reusable value.
package ah

class b_2 {
    @JvmField
    var h: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    val reusable = ArrayList<Any?>()

    fun e(value: Any?) {
        reusable.add(value)
    }
}
