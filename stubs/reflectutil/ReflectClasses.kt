// Stand-in for Kotlin reflection's class helpers: the class key of a Java class and whether a class
// is an enum or one of its entries with a body.
package reflectutil

import names.ClassId

object ReflectClasses {
    @JvmStatic
    fun classKey(type: Class<*>): ClassId {
        val packageName = type.`package`?.name ?: ""
        val relative = type.name.removePrefix(if (packageName.isEmpty()) "" else "$packageName.").replace('$', '.')
        return ClassId(packageName, relative)
    }

    @JvmStatic
    fun isEnumLike(type: Class<*>): Boolean = Enum::class.java.isAssignableFrom(type)
}
