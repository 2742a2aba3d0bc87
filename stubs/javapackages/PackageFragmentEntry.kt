// Stand-in for Kotlin reflection's lazy Java package fragment: its member index, whose class
// resolver finds the package's classes by name.
package javapackages

import descriptors.ClassEntry
import reflection.JavaClassRef

interface PackageFragmentEntry {
    val memberIndex: MemberIndex

    interface MemberIndex {
        val classResolver: ClassResolver
    }

    interface ClassResolver {
        fun resolve(name: String, javaClass: JavaClassRef): ClassEntry?
    }
}
