// Stand-in for kotlinx.coroutines' CancellableContinuation as the app resumes it
// (coroutineimpl.ResumableTask): resumed with a value on a dispatcher.
package coroutineimpl;

import coroutineimpl.ExecutorDispatcher;

public interface ResumableTask {
    void resumeOn(ExecutorDispatcher dispatcher, Object value);
}
