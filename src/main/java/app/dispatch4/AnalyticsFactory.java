package app.dispatch4;

import app.wiring.AppModule;

/**
 * The app module's analytics binding: kind 4 gives the module's tracker. Each get() asks the
 * module's provider again.
 */
public final class AnalyticsFactory implements s50.c_2 {
    public final AppModule module;
    public final s50.d_2 state;
    public final int kind;

    public AnalyticsFactory(AppModule module, s50.d_2 state, int kind) {
        this.module = module;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.trackerProvider.get();
    }
}
