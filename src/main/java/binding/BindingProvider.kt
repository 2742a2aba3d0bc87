package binding

import javax.inject.Provider

/**
 * Gives the binding of a mode over the three slots of a component: the mode with the values of
 * slots zero, one and two, read from their providers when asked.
 */
class BindingProvider(
    @JvmField val slotZero: Provider<*>,
    @JvmField val slotTwo: Provider<*>,
    @JvmField val slotOne: Provider<*>,
    @JvmField val mode: Int,
) : dagger.internal.Provider<Any?> {
    /** A mode's binding: the mode and the slot values it is made of. */
    class ModeBinding(@JvmField val mode: Int, @JvmField val zero: Any?, @JvmField val one: Any?, @JvmField val two: Any?)

    override fun get(): Any? = ModeBinding(mode, slotZero.get(), slotOne.get(), slotTwo.get())
}
