// Stand-in for OkHttp's Headers.Builder (minified as headers.ArgBuilder): names and values in turn.
package headers

class ArgBuilder {
    @JvmField
    val namesAndValues: ArrayList<String> = ArrayList(20)

    fun add(name: String, value: String): ArgBuilder {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
        return this
    }
}
