// Stand-in for Compose's empty Modifier (Modifier.Companion) under the name its callers give it: no
// elements; chaining another modifier gives that modifier.
package predicates

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override infix fun then(other: Modifier): Modifier = other

    override fun toString() = "Modifier"

    /** The object itself, under the name that compiled Kotlin callers read it by. */
    val INSTANCE: EmptyModifier
        get() = this
}
