package app.json

/**
 * Names besides its own that a property or enum value is also read from.
 */
interface JsonAlternativeNames : Annotation {
    fun names(): Array<String>
}
