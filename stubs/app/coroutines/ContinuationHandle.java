// Stand-in for the continuation that a compiled suspend function takes last (app.coroutines.ContinuationHandle):
// a Kotlin Continuation.
package app.coroutines;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
