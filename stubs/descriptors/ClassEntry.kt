// Stand-in for Kotlin reflection's class descriptor as the Java class resolver uses it: a class and
// the scope of its members, where nested classifiers are found.
package descriptors

import lookup.LookupSource

interface ClassEntry {
    fun memberScope(): MemberScope?

    interface MemberScope {
        fun findClassifier(name: String, location: LookupSource): Any?
    }
}
