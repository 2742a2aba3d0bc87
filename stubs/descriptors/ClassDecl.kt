// Kotlin reflection's class descriptor under the name ComposeUtils reads it by: the one class
// descriptor stand-in, ClassEntry.
package descriptors

typealias ClassDecl = ClassEntry
