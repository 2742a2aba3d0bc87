// Stand-in for the card SDK's module provider lambdas. Kind 17, the only kind built: CaseSupplier
// says whether logging is on (it is not), CaseFactory gives the work context (the IO dispatcher).
package app.functions

import kotlinx.coroutines.Dispatchers

class CaseSupplier(private val kind: Int) : s50.c_2 {
    override fun get(): Any = false
}

class CaseFactory(private val kind: Int) : s50.c_2 {
    override fun get(): Any = Dispatchers.IO
}
