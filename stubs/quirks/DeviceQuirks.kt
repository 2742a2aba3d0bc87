// Stand-in for CameraX's device quirks by class; no device here has any.
package quirks

object DeviceQuirks {
    @JvmField
    val quirks: Map<Class<*>, Any> = emptyMap()
}
