// Stand-in for the card SDK's request headers factory: the headers every request carries.
package app.network

import java.util.Locale

class HeaderSource {
    @JvmField
    val headers: Map<String, String> = mapOf(
        "Accept-Charset" to "UTF-8",
        "Accept-Language" to Locale.getDefault().toLanguageTag(),
    )
}
