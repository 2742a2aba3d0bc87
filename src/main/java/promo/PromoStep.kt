package promo

/**
 * A step of a promotions load, chosen by [kind]: 3 keeps what was fetched on the loader, 4 hands the
 * load's result on to the loader's results.
 */
class PromoStep(@JvmField val loader: PromoLoader, @JvmField val kind: Int) : c70.f_2<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            3 -> loader.loaded = value
            else -> if (value != null) loader.results.onNext(value)
        }
    }
}
