package diagnostics

/**
 * Writes the device's ids to the diagnostics store, each under its tag.
 */
class DeviceIdsRecorder(@JvmField val store: MutableMap<String, Any?>)
