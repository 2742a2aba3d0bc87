package app.enumserial

/** Describes a serialized enum: its name and the names of its elements, in order. */
class EnumDescriptor(@JvmField val serialName: String, private val size: Int) {
    @JvmField
    val names = ArrayList<String>(size)

    @JvmField
    val optional = ArrayList<Boolean>(size)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    fun elementCount(): Int = names.size
}
