// Stand-in for Kotlin reflection's DeserializationConfiguration: the reading options; fallback is
// the default set.
package deserialization

class DeserializationConfiguration(
    @JvmField val skipMetadataVersionCheck: Boolean,
    @JvmField val reportErrorsOnPreReleaseDependencies: Boolean,
) {
    companion object {
        @JvmField
        val fallback = DeserializationConfiguration(false, false)
    }
}
