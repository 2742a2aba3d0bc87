// Stand-in for the coroutine scope that a coroutine LiveData block runs in.
package scope

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
