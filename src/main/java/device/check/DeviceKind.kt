package device.check

/**
 * Stored emulator check result: YES or NO when the check ran, UNKNOWN when it timed out.
 */
enum class DeviceKind {
    YES,
    NO,
    UNKNOWN,
}
