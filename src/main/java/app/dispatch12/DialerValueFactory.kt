package app.dispatch12

import java.util.function.Supplier

/**
 * The dialer's region values for a memoizing holder: [kind] 0 the default region, 1 all supported
 * regions, as [RegionSupplier] gives them.
 */
class DialerValueFactory(
    val owner: PhoneDialer,
    val kind: Int,
) : Supplier<Any> {
    override fun get(): Any = RegionSupplier(owner, kind).invoke()
}
