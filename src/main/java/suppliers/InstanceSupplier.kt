package suppliers

import app.view2.CountryFlags

/**
 * Makes one shared instance; [kind] picks which: 29 the table of country flags.
 */
class InstanceSupplier(val kind: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            29 -> CountryFlags()
            else -> throw IllegalStateException("No instance of kind $kind")
        }
}
