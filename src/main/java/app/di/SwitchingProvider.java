package app.di;

/**
 * One binding of the session component, named by its id (8 its state's data source, 11 its
 * manager, the others the session itself): each get() asks the session's provider again, so the
 * binding is as scoped as that provider.
 */
public class SwitchingProvider implements s50.c_2 {
    public final s50.f_2 source;
    public final int id;

    public SwitchingProvider(s50.f_2 source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 8:
                // The session's state, that its state store reads.
                return new app.sources.SessionDataSource(((app.session.SessionProvider) source.get()).session);
            case 11:
                // The session's manager, over the session as its request client.
                return new app.dispatch10.SessionManager((app.quote.Client) source.get());
            default:
                return source.get();
        }
    }
}
