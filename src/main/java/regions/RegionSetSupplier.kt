package regions

import app.dispatch12.PhoneNumberUtilHolder

/**
 * Gives a set of region codes; [kind] picks which: 23 the regions phone numbers are known for.
 */
class RegionSetSupplier(val kind: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            23 -> PhoneNumberUtilHolder.get().f
            else -> throw IllegalStateException("No region set of kind $kind")
        }
}
