// Stand-in for Kotlin reflection's JVM internal names: a class key as the JVM writes the class
// ("java/lang/String", "a/B$C").
package jvmtypes

import names.ClassId

object InternalNames {
    @JvmStatic
    fun byClassKey(classKey: ClassId): String {
        val className = classKey.relativeClassName.replace('.', '$')
        return if (classKey.packageFqName.isEmpty()) className else classKey.packageFqName.replace('.', '/') + "/" + className
    }
}
