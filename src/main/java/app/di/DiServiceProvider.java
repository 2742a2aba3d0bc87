package app.di;

import android.content.Context;

import app.services.ServiceProvider;
import scheduling.TickScheduler;
import app.services.Injector;

/** The service provider that the dependency graph hands to the screens it builds. */
public class DiServiceProvider extends ServiceProvider {
    public DiServiceProvider(Context context, Injector injector, z60.Scheduler scheduler, z60.r_2 mainScheduler,
            TickScheduler tickScheduler, String preferencesName) {
        super(context, injector, scheduler, mainScheduler, tickScheduler, preferencesName);
    }
}
