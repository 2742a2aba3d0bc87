// Stand-in for Kotlin reflection's type mapper: the JVM type a Kotlin type maps to; a non-null
// builtin primitive maps to its primitive, anything else to its object type.
package typemapping

import builtins.Builtins
import descriptors.DescriptorType
import descriptorutils.Descriptors
import jvmtypes.InternalNames
import mapping.ClassMap
import signatures.JvmType
import signatures.TypeMappingDefaults
import signatures.ObjectJvmType
import signatures.PrimitiveJvmType
import typemapper.ClassNames

object TypeMapping {
    @JvmStatic
    fun toJvm(type: DescriptorType): JvmType {
        val classifier = type.typeConstructor().descriptor()
        if (!type.isMarkedNullable()) {
            Builtins.primitiveOf(classifier)?.let { return PrimitiveJvmType(it) }
        }
        val javaKey = ClassMap.kotlinToJava(Descriptors.unsafeName(classifier))
        return ObjectJvmType(
            if (javaKey != null) InternalNames.byClassKey(javaKey) else ClassNames.internalName(classifier, TypeMappingDefaults.configuration)
        )
    }
}
