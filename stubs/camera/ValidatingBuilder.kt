// Stand-in for CameraX's SessionConfig.ValidatingBuilder: gathers the session configs of the
// attached use cases.
package camera

class ValidatingBuilder {
    val configs = ArrayList<SessionConfig>()

    fun add(config: SessionConfig) {
        configs.add(config)
    }
}
