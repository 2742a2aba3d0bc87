package protocol

/** A name with a number, as a parcel carries them. */
class NamedNumber(@JvmField val name: String?, @JvmField val value: Int) {
    override fun toString(): String = "$name=$value"
}
