// Stand-in for Play services measurement's flag definitions: reading `all` loads the registry of
// the flags defined so far.
package measurement

object FlagDefinitions {
    @JvmField
    val all: MutableList<Any> = ArrayList()
}
