package app.contacts

/**
 * A kind of contact (phone, mail, chat...), compared by identity.
 */
class ContactKind(@JvmField val name: String) {
    override fun toString() = name
}
