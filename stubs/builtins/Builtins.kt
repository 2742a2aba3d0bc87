// Stand-in for Kotlin's KotlinBuiltIns: whether a declaration is one of the builtins (declared in
// a kotlin package), and the primitive a builtin class is.
package builtins

import descriptors.Callable
import descriptorutils.Descriptors
import descriptors.Declared
import jvmtypes.JvmPrimitive

object Builtins {
    @JvmStatic
    fun isBuiltin(callable: Callable): Boolean {
        val container = callable.container()
        return container is Declared && Descriptors.safeName(container).asString.startsWith("kotlin.")
    }

    @JvmStatic
    fun primitiveOf(classDecl: Any?): JvmPrimitive? {
        if (classDecl !is Declared) return null
        val name = Descriptors.safeName(classDecl)
        return JvmPrimitive.entries.firstOrNull { it.primitiveType().typeName.value == name }
    }
}
