package device.check

import app.routing.RouteProvider

/**
 * Told the result of a provider's route when it succeeds (kind 23, the device check's): notes it
 * in the device check's log.
 */
class CheckResultLogger(@JvmField val provider: RouteProvider, @JvmField val kind: Int) : c70.f_2<Any?> {
    override fun accept(value: Any?) {
        DeviceCheckHelper.logger.debug("Device check result: {}", value)
    }
}
