// Stand-in for the Kotlin reflection runtime's factories of the descriptors it makes for what a
// module does not hold (h90): kind 0 gives a package fragment for a package's name, kind 1 a class
// descriptor for a class request. The owner is the class that memoizes them.
package h90

import descriptors.ClassEntry
import descriptors.DescriptorType
import lookup.LookupSource

class DescriptorFactory(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(key: Any?): Any? = when (kind) {
        0 -> PackageFragment(owner, key)
        else -> NotFoundClass(key as ClassRequest)
    }

    /** An empty package of the module: its owner and its name. */
    class PackageFragment(@JvmField val owner: Any?, @JvmField val fqName: Any?)

    /** A class that the module does not hold: no members, and a type made from it alone. */
    class NotFoundClass(@JvmField val request: ClassRequest) : ClassEntry {
        override fun memberScope(): ClassEntry.MemberScope = object : ClassEntry.MemberScope {
            override fun findClassifier(name: String, location: LookupSource): Any? = null
        }

        override fun defaultType(): DescriptorType = ClassType(this, false)

        override fun toString(): String = "class " + request.classId
    }

    private class ClassType(private val classifier: NotFoundClass, private val nullable: Boolean) : DescriptorType {
        override fun typeConstructor(): DescriptorType.TypeConstructor = object : DescriptorType.TypeConstructor {
            override fun descriptor(): Any? = classifier
        }

        override fun isMarkedNullable(): Boolean = nullable

        override fun makeNullable(): DescriptorType = ClassType(classifier, true)
    }
}
