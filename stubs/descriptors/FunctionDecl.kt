// Stand-in for Kotlin reflection's FunctionDescriptor: a function, and the original declaration it
// was substituted from.
package descriptors

interface FunctionDecl : Callable {
    fun original(): FunctionDecl
}
