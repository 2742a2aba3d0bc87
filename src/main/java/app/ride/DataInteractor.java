package app.ride;

/**
 * Reads the data source, each value through the transformer: the session's state store, whose
 * service is that source.
 */
public final class DataInteractor extends StateStore {
    public final app.core2.IdentityTransformer transformer;
    public final app.sources.DataSource dataSource;

    public DataInteractor(app.core2.IdentityTransformer transformer, app.sources.DataSource dataSource) {
        super(dataSource);
        this.transformer = transformer;
        this.dataSource = dataSource;
    }
}
