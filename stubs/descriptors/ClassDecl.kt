// Stand-in for Kotlin reflection's ClassDescriptor: a class as a declaration.
package descriptors

interface ClassDecl
