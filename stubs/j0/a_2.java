// Stand-in for CameraX's executor type (minified as j0.a_2): an executor that the futures' listeners
// run on.
package j0;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
