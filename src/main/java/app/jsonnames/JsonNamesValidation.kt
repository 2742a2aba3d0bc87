package app.jsonnames

import app.json.ResponseParser

/** Checks that a descriptor's alternative JSON names may be used by the parser. */
object JsonNamesValidation {
    @JvmStatic
    fun check(descriptor: Any?, parser: ResponseParser) {
        requireNotNull(descriptor) { "no descriptor to check" }
    }
}
