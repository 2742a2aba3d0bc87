package app.tracking;

import app.async.ServiceFactory;
import app.di.ModuleFactory;
import app.dispatch5.ChatIndex;
import app.dispatch5.ItemIndex;
import app.flow3.EntryStore;
import app.flow3.VersionedStore;
import app.modules.Module;
import app.wiring.AppModule;
import scope.Scope;

/**
 * Builds the tracker's objects from three bindings, a new one on each get(); the constructor
 * picks which: over the client, context and clock the client's module (the source that the
 * dispatcher's records are built on); over the app module, user, token and clock the versioned
 * store; over the base URL, interceptor and defaults the entry store.
 */
public final class TrackerFactory implements s50.c_2 {
    public final s50.f_2 first;
    public final s50.f_2 second;
    public final s50.f_2 third;
    public final int kind;

    public TrackerFactory(s50.f_2 client, s50.f_2 context, s50.f_2 clock) {
        this.first = client;
        this.second = context;
        this.third = clock;
        this.kind = 0;
    }

    public TrackerFactory(AppModule module, s50.f_2 user, s50.f_2 token, s50.f_2 clock) {
        this.first = user;
        this.second = token;
        this.third = clock;
        this.kind = 1;
    }

    public TrackerFactory(ModuleFactory baseUrl, ServiceFactory interceptor, s50.f_2 defaults) {
        this.first = baseUrl;
        this.second = defaults;
        this.third = interceptor;
        this.kind = 2;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return first.get();
            case 1:
                return new VersionedStore((Module) first.get(), (ItemIndex) second.get(), (Scope) third.get());
            default:
                return new EntryStore((Module) first.get(), (ChatIndex) second.get(), (Scope) third.get());
        }
    }
}
