// Kotlin reflection's class descriptor under its minified package (h90): the one class descriptor
// stand-in, descriptors.ClassEntry.
package h90

typealias ClassDescriptor = descriptors.ClassEntry
