package app.ride;

/**
 * Reads the data source, each value through the transformer.
 */
public final class DataInteractor {
    public final app.core2.IdentityTransformer transformer;
    public final app.sources.DataSource dataSource;

    public DataInteractor(app.core2.IdentityTransformer transformer, app.sources.DataSource dataSource) {
        this.transformer = transformer;
        this.dataSource = dataSource;
    }
}
