/*
 * Describes one phone region by its code: its flag image, calling code, "+" prefix and localized
 * country name. Both construction and displayName make sure CountryFlags.instance exists through
 * Singletons.getOrCreate before reading it. Display names live in a cache kept on CountryFlags and
 * shared by every region.
 */
package app.dispatch12

import app.view2.CountryFlags
import memo.Singletons
import suppliers.InstanceSupplier
import java.util.Locale
import java.util.logging.Level

class PhoneRegion(
    val regionCode: String,
) {

    val flag: NullImageData

    init {
        CountryFlags.instance = Singletons.getOrCreate(CountryFlags.instance, InstanceSupplier(29)) as CountryFlags
        // The cast to Int throws when flagResources has no entry for this code.
        val flagResource = CountryFlags.instance.flagResources.get(regionCode) as Int
        flag = NullImageData(flagResource)
    }

    val callingCode: Int
        get() {
            val i = PhoneNumberUtilHolder.get()

            return when {
                // A code missing from i.f logs a warning and gives 0, so dialingPrefix reads "+0".
                // A code present there but with no result from i.d throws instead.
                regionCode !in i.f -> {
                    pi.c_2.h.log(
                        Level.WARNING,
                        "Invalid or missing region code ($regionCode) provided."
                    )
                    0
                }
                else -> i.d(regionCode)?.Q0
                    ?: throw IllegalArgumentException("Invalid region code: $regionCode")
            }
        }

    val dialingPrefix: String
        get() = "+$callingCode"

    // Display names are cached per region and dropped when the default locale changes
    val displayName: String
        get() {
            CountryFlags.instance = Singletons.getOrCreate(CountryFlags.instance, InstanceSupplier(29)) as CountryFlags
            val cache = CountryFlags.displayNameCache
            val locale = Locale.getDefault()
            val displayCountry: String
            // A changed default locale empties the cache for all regions and stores only this
            // region's name, so each other region recomputes its name once on its next read.
            if (locale != CountryFlags.displayNameLocale) {
                CountryFlags.displayNameLocale = locale
                cache.clear()
                displayCountry = Locale("", regionCode).getDisplayCountry(locale)
                cache.put(regionCode, displayCountry)
            } else {
                val cached = cache.get(regionCode)
                if (cached == null) {
                    displayCountry = Locale("", regionCode).getDisplayCountry(locale)
                    cache.put(regionCode, displayCountry)
                } else {
                    displayCountry = cached
                }
            }
            return displayCountry
        }

    override fun toString() = "AndroidPhoneCode(region='$regionCode')"
}
