// Stand-in for Firebase Analytics' background executor (minified as a20.b0_2): a plain ThreadPoolExecutor.
package a20;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class b0_2 extends ThreadPoolExecutor {
    public b0_2(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(core, max, keepAlive, unit, queue);
    }
}
