// Stand-in for Kotlin reflection's DescriptorUtils: a callable's own declaration behind its fake
// overrides, and the qualified names of declarations.
package descriptorutils

import descriptors.Declared
import descriptors.FunctionDecl
import names.QualifiedName

object Descriptors {
    /** The declaration a (fake) override was copied from. */
    @JvmStatic
    fun unwrapped(function: FunctionDecl): FunctionDecl = function.original()

    @JvmStatic
    fun safeName(declaration: Any?): QualifiedName = (declaration as Declared).qualifiedName()

    @JvmStatic
    fun unsafeName(declaration: Any?): QualifiedName.Unsafe = safeName(declaration).unsafe
}
