package filters

import app.api.Tariff
import c70.i_2

/**
 * Maps the order form's tariff selection (the selected tariffs, or one tariff) to the ids of the
 * selected tariffs, so that a repeated selection of the same tariffs reads as no change. Kind 0.
 */
class SelectedTariffIds(@JvmField val kind: Int) : i_2<Any?, Any?> {
    override fun apply(t: Any?): Any? = when (t) {
        is Iterable<*> -> t.map { (it as Tariff).id }
        null -> emptyList<Any?>()
        else -> listOf((t as Tariff).id)
    }
}
