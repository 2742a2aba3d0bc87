// Stand-in for Play services' task executors: the direct executor that runs a continuation on the calling thread.
package support;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor EXECUTOR = Runnable::run;

    private ExecutorHolder() {
    }
}
