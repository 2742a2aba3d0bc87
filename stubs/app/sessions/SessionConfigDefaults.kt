// Stand-in for Firebase Sessions' session configs: the configs used when the stored ones cannot be
// read (nothing overridden).
package app.sessions

object SessionConfigDefaults {
    @JvmField
    val fallback: Map<String, Any?> = emptyMap()
}
