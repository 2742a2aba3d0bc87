// Kotlin reflection's class descriptor under its own name: the one class descriptor stand-in,
// ClassEntry.
package descriptors

typealias ClassDescriptor = ClassEntry
