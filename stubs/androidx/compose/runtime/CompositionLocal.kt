// Stand-in for Compose's CompositionLocal: a value a composition hands down its tree; where nothing
// provides one, the default factory answers.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    val defaultValue: T
        get() = defaultFactory()
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    /** The value that this local gives the subtree it is provided to. */
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

/** A local with the value a subtree is given for it. */
class ProvidedValue<T>(@JvmField val local: CompositionLocal<T>, @JvmField val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
