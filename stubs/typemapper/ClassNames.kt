// Stand-in for Kotlin reflection's class-name mapping: a class's JVM internal name ("a/B",
// nested classes after a '$').
package typemapper

import descriptorutils.Descriptors
import signatures.TypeMappingDefaults

object ClassNames {
    @JvmStatic
    fun internalName(classDecl: Any?, configuration: TypeMappingDefaults.Configuration): String =
        Descriptors.safeName(classDecl).asString.replace('.', '/')
}
