// Stand-in for Kotlin metadata's VersionRequirementTable: the version requirements that a class's
// metadata refers to by index.
package deserialization

class VersionRequirementTable(@JvmField val requirements: List<Any?>) {
    operator fun get(index: Int): Any? = requirements.getOrNull(index)
}
