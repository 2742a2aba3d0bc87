// Stand-in for kotlinx.coroutines' scope coroutine (minified as vb0.p_2): the job of a scoped
// coroutine (coroutineScope, withContext), which a flow's emission check walks past to its parent.
package vb0

abstract class p_2
