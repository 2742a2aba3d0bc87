package loaders

import java.util.concurrent.Callable

/** Loads settings when called; [kind] picks which. Kind 5: a payment provider's settings, as held. */
class SettingsLoader(@JvmField val settings: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        5 -> settings ?: throw NoSuchElementException("no provider settings")
        else -> throw IllegalArgumentException("kind $kind")
    }
}
