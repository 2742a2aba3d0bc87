// Stand-in for kotlinx.coroutines' default io scheduler (minified as xb0.IoScheduler): Dispatchers.IO.
package xb0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoScheduler() {
    }
}
