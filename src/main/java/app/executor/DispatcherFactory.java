package app.executor;

import app.dispatch5.TokenCache;
import app.flow3.RecordRepository;
import app.modules.Module;
import app.tracking.TrackerFactory;

/**
 * Builds the dispatcher's record repository (kind 1) from the tracker's module, the token cache
 * that the defaults give and the tracker's context as the third feed; any other kind gives the
 * tracker's object. A new one on each get().
 */
public final class DispatcherFactory implements s50.c_2 {
    public final TrackerFactory source;
    public final s50.f_2 defaults;
    public final int kind;

    public DispatcherFactory(TrackerFactory source, s50.f_2 defaults, int kind) {
        this.source = source;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return new RecordRepository((Module) source.get(), (TokenCache) defaults.get(), source.second);
            default:
                return source.get();
        }
    }
}
