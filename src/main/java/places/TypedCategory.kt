package places

import app.api.PlaceType

/** A saved place of one of the place types; stored with the type's key. */
class TypedCategory(@JvmField val type: PlaceType) : PlaceCategory() {
    override val typeName: String
        get() = type.key

    override fun equals(other: Any?): Boolean = other is TypedCategory && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.name
}
