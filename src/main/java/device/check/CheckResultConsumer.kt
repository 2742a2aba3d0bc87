/*
 * Stores the counterpart outcomes of the device checks. Kind 0 ignores its argument, tracks a
 * skipped-emulator-detection event, saves IS_EMULATOR_KEY as UNKNOWN and reports a timeout. Any
 * other kind saves IS_ROOTED_KEY as YES or NO from a Boolean.
 */
package device.check

import app.device.DeviceStorage

import app.device.StorageKeys

import tracking.Tracker

import app.rooted.RootStatus

class CheckResultConsumer(
    val storage: DeviceStorage?,
    val kind: Int,
) : c70.f_2<Any?> {
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                Tracker.event("DEV_Emulator_Detection_Timeout_Skipped")
                StorageKeys.put(storage, "IS_EMULATOR_KEY", DeviceKind.UNKNOWN)
                DeviceCheckHelper.logger.report(
                    Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping..."),
                )
            }

            else -> {
                val isRooted = obj as Boolean
                StorageKeys.put(
                    storage,
                    "IS_ROOTED_KEY",
                    if (isRooted) RootStatus.YES else RootStatus.NO,
                )
            }
        }
    }
}
