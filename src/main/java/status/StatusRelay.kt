package status

/**
 * Relays the client's status: latest is the last status, and subject emits each one.
 */
class StatusRelay {
    @JvmField
    var latest: Any? = null

    @JvmField
    val subject: Any = y70.b_2.I<Any>()
}
