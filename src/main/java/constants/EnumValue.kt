package constants

import names.ClassId
import names.Name

/** An enum entry as an annotation argument: the enum class and the entry's name. */
class EnumValue(@JvmField val enumClassId: ClassId, @JvmField val enumEntryName: Name) :
    AnnotationValue(enumEntryName) {
    override fun toString(): String = "$enumClassId.$enumEntryName"
}
