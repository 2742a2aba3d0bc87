package hooks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands a newly made stream to RxJava's assembly hook. */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static Completable wrap(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
