package payments

import app.parcel.ParcelCreator
import billing.ChargeMode

/**
 * The payment settings a screen keeps across recreation: two switches, the default and the
 * preferred charge mode, the modes offered and those allowed, and two more switches.
 */
class SettingsState(
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val defaultMode: ChargeMode,
    @JvmField val preferredMode: ChargeMode?,
    @JvmField val offeredModes: List<ChargeMode>,
    @JvmField val allowedModes: List<ChargeMode>,
    @JvmField val confirmRequired: Boolean,
    @JvmField val saveAllowed: Boolean
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<SettingsState>(14)
    }
}
