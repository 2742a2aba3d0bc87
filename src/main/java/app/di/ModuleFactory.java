package app.di;

import app.modules.NetworkModule;
import app.parent.ParentBinding;
import app.wiring.AppModule;

/**
 * A module's binding, picked by kind. Over the app module: 0 the scheduler (the module's clock), 1 the build info (the challenge config), 2 the flags placeholder (never an instance),
 * 3 the gateway (the network client). Over the network module and the parent's component holder:
 * 4 the flags placeholder, 5 the config and 6 the handler, both bound to the holder. Over another
 * binding (kinds 12 to 16) the same object bound under the type its user asks for. Nothing is
 * cached here.
 */
public final class ModuleFactory implements s50.c_2 {
    public final Object module;
    public final s50.f_2 source;
    public final int kind;

    public ModuleFactory(s50.f_2 source, int kind) {
        this.module = null;
        this.source = source;
        this.kind = kind;
    }

    public ModuleFactory(AppModule module, s50.d_2 state, int kind) {
        this.module = module;
        this.source = state;
        this.kind = kind;
    }

    public ModuleFactory(NetworkModule module, ParentBinding parent, int kind) {
        this.module = module;
        this.source = parent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ((AppModule) module).clockSource.get();
            case 1:
                return ((AppModule) module).challengeConfig;
            case 2:
            case 4:
                return null;
            case 3:
                return ((AppModule) module).networkClient.get();
            default:
                return source.get();
        }
    }
}
