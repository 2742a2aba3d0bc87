package memo

/**
 * Lazily made shared instances: the stored one while it is set, else a new one from the supplier.
 */
object Singletons {
    @JvmStatic
    fun getOrCreate(instance: Any?, supplier: Function0<Any>): Any = instance ?: supplier.invoke()
}
