// Stand-in for Kotlin reflection's lookup location: where a name lookup comes from.
package lookup

enum class LookupSource {
    FROM_JAVA_LOADER,
}
