// Stand-in for the event-transport runtime's executor factory (its DI-generated ExecutorFactory): gives the
// runtime's one background executor.
package component;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BaseFactory implements s50.f_2 {
    public static final BaseFactory INSTANCE = new BaseFactory();

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
