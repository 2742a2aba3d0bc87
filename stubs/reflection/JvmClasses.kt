// Stand-in for Kotlin's JVM class mapping: an annotation's Kotlin class and a Kotlin class's Java
// class.
package reflection

import kotlin.reflect.KClass

object JvmClasses {
    @JvmStatic
    fun kotlinClassOf(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
