// Stand-in for Compose's SaverScope (minified as q2.b_2): the registry, if any, that says which values can be saved.
package q2

class b_2(@JvmField val b: Registry?) {
    /** Says whether a value can be saved. */
    fun interface Registry {
        fun a(value: Any): Boolean
    }
}
