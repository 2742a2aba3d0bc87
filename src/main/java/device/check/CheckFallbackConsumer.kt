/*
 * Stores the outcome of a device check. Kind 0 takes a Boolean and saves IS_EMULATOR_KEY as YES or
 * NO. Any other kind ignores its argument, saves IS_ROOTED_KEY as UNKNOWN and reports a timeout
 * error.
 */
package device.check

import app.device.DeviceStorage

import app.device.StorageKeys

import app.rooted.RootDetector

import app.rooted.RootStatus

class CheckFallbackConsumer(
    val storage: DeviceStorage?,
    val kind: Int,
) : c70.f_2<Any?> {
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                val isEmulator = obj as Boolean
                StorageKeys.put(
                    storage,
                    "IS_EMULATOR_KEY",
                    if (isEmulator) DeviceKind.YES else DeviceKind.NO,
                )
            }

            else -> {
                StorageKeys.put(storage, "IS_ROOTED_KEY", RootStatus.UNKNOWN)
                RootDetector.LOG.report(
                    Throwable("Can't check if device is rooted, took more than 1000 ms to check, skipping..."),
                )
            }
        }
    }
}
