package options

/** The options a waypoints screen is opened with, as the flags its callers pass. */
class WaypointOptions(vararg flags: Int) {
    @JvmField
    val flags: IntArray = flags
}
