// Stand-in for Compose's text LocaleList (minified as intl.TextLocaleList): locales in priority order.
package intl

class TextLocaleList(@JvmField val locales: List<Locale>) {
    /** One locale of the list, over the platform's. */
    class Locale(@JvmField val platformLocale: java.util.Locale)
}
