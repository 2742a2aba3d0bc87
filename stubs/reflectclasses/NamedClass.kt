// Stand-in for Kotlin reflection's class reference as the reflection helpers read it: its name.
package reflectclasses

interface NamedClass {
    fun name(): String
}
