// Stand-in for an SDK's info loader (named info.InfoLoader): its provider, which loads the info
// (a value or a reactive source), and what its steps made of it.
package info

class InfoLoader(@JvmField val provider: Provider) {
    fun interface Provider {
        fun load(): Any?
    }

    @JvmField
    val steps = HashMap<Int, Any?>()
}
