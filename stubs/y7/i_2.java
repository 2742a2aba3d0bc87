// Stand-in for CameraX's direct executor (minified as y7.i_2): runs each task at once on the
// calling thread.
package y7;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
