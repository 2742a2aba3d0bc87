package settings

import api.OptionDto

/**
 * An order option as the registry keeps it: the server's option, whether the user applied it and
 * whether that choice still waits to be sent.
 */
class RegistryOption(@JvmField val option: OptionDto) {
    @JvmField
    var applied = false

    @JvmField
    var pending = false
}
