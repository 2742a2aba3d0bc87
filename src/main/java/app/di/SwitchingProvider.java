package app.di;

/**
 * One binding of the session component, named by its id: each get() asks the session's provider
 * again, so the binding is as scoped as that provider.
 */
public final class SwitchingProvider implements s50.c_2 {
    public final s50.f_2 source;
    public final int id;

    public SwitchingProvider(s50.f_2 source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
