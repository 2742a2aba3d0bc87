package app.customer.ui

import app.locale.LocaleSettings
import app.tips.MapStyleProvider

/**
 * The trip screen's map: what it draws with (resources, the main-thread handler, the locale) and
 * the style provider it takes its style from.
 */
class TripMap(@JvmField val resources: Any?, @JvmField val handler: Any?, @JvmField val locale: LocaleSettings) {
    @JvmField
    var styleProvider: MapStyleProvider? = null
}
