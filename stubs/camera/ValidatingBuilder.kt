// Stand-in for CameraX's SessionConfig.ValidatingBuilder: gathers the session configs of the
// attached use cases.
package camera

class ValidatingBuilder {
    val configs = ArrayList<UseCaseSessionConfig>()

    fun add(config: UseCaseSessionConfig) {
        configs.add(config)
    }
}
