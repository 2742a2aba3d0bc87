// Stand-in for kotlinx's DispatchException: a dispatcher failed to run a coroutine; the cause is
// what the dispatcher threw.
package coroutines

class DispatchFailure(val originalCause: Throwable) : Exception(originalCause)
