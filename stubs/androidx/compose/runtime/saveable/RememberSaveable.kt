// Stand-in for Compose's rememberSaveable: without a composition the value is made once per call.
package androidx.compose.runtime.saveable

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = init()
