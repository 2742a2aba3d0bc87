package app.wiring;

/**
 * A binding wired to another: the source's object, bound under the type that its user asks for
 * (kind 8 the session over the app module's context, 6 the settings, 5 the logger, 9 and 10 the
 * token store's scheduler inputs). Each get() asks the source again.
 */
public final class WiringFactory implements s50.c_2 {
    public final AppModule module;
    public final s50.f_2 source;
    public final int kind;

    public WiringFactory(AppModule module, s50.f_2 source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    public WiringFactory(s50.f_2 source, int kind) {
        this(null, source, kind);
    }

    @Override
    public Object get() {
        return source.get();
    }
}
