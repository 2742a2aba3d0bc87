// Stand-in for the event-transport runtime's factories of one value derived from the context (DI-generated):
// kind 1 the app's package name, kind 0 the application context.
package combine;

import android.content.Context;

public final class SingleFactory implements s50.f_2 {
    public final Object contextProvider;
    public final int kind;

    public SingleFactory(Object contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) ((dagger.internal.Provider<?>) contextProvider).get();
        return kind == 1 ? context.getPackageName() : context.getApplicationContext();
    }
}
