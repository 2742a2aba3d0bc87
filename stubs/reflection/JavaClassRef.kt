// Stand-in for Kotlin reflection's Java class as its resolver sees it: the class, its top-level
// name (none for a nested class) and its short name.
package reflection

class JavaClassRef(@JvmField val klass: Class<*>) {
    fun fqName(): FqName? = if (klass.declaringClass == null) FqName(klass.name) else null

    fun shortName(): String = klass.simpleName

    class FqName(@JvmField val text: String) {
        fun parent(): FqName = FqName(text.substringBeforeLast('.', ""))
    }
}
