// Stand-in for Kotlin reflection's JvmBuiltIns: the JVM's built-in types and their customizer
// (the class parts and declaration filter it gives).
package jvmbuiltins

class JvmBuiltIns(private val customizer: Any?) {
    fun getCustomizer(): Any? = customizer
}
