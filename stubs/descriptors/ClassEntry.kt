// Stand-in for Kotlin reflection's class descriptor as the Java class resolver uses it: a class,
// the scope of its members, where nested classifiers are found, and its default type.
package descriptors

import lookup.LookupSource

interface ClassEntry {
    fun memberScope(): MemberScope?

    fun defaultType(): DescriptorType

    interface MemberScope {
        fun findClassifier(name: String, location: LookupSource): Any?
    }
}
