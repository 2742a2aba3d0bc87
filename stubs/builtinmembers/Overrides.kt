// Stand-in for Kotlin reflection's builtin-override lookup: the builtin member a function overrides
// (its original declaration, when that is a builtin), or null.
package builtinmembers

import builtins.Builtins
import descriptors.FunctionDecl

object Overrides {
    @JvmStatic
    fun overriddenBuiltin(function: FunctionDecl): FunctionDecl? {
        val original = function.original()
        return if (Builtins.isBuiltin(original)) original else null
    }
}
