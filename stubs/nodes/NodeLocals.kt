// Stand-in for Compose's composition-local lookup from a modifier node: with no composition
// providing a value, the local's default answers.
package nodes

import androidx.compose.runtime.CompositionLocal

object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(node: Any?, local: CompositionLocal<T>): T = local.defaultValue
}
