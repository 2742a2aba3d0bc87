package zones

import app.api.RegionInfoResponse

/**
 * Where the pickup is, as far as zones go: the zones found there and the region's info. NONE is
 * no zone information at all.
 */
class ZoneState(@JvmField val zones: List<*>?, @JvmField val region: RegionInfoResponse?) {
    companion object {
        @JvmField
        val NONE = ZoneState(null, null)
    }
}
