/*
 * Base for closeables that share one static ThreadLocal, which is created after the class
 * registers with ao.Loggers.
 */
package app.threading;

import java.io.Closeable;

public abstract class ThreadBoundCloseable implements Closeable {
    public static final ThreadLocal localValue;

    static {
        ao.Loggers.register(ThreadBoundCloseable.class);
        localValue = new ThreadLocal();
    }
}
