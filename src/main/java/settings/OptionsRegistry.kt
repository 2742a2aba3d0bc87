package settings

/**
 * The order options by id, in the server's order; publish emits the current options.
 */
class OptionsRegistry {
    @JvmField
    val options: Any = LinkedHashMap<String, Any?>()

    @JvmField
    val subject = y70.b_2.I<Any>()

    fun publish() {
        subject.onNext(ArrayList((options as LinkedHashMap<*, *>).values))
    }
}
