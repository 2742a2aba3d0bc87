package state

/**
 * The ids that identify this install and device.
 */
class DeviceIds(
    @JvmField val installationId: Any,
    @JvmField val appsflyerDeviceId: String?,
    @JvmField val advertisingId: String?,
    @JvmField val osVersion: String?,
    @JvmField val firebaseAppInstanceId: String?,
)
