package app.ride;

/**
 * Reads the data source, each value through the transformer.
 */
public final class DataInteractor {
    public final app.core2.IdentityTransformer transformer;
    public final d10.DataSource dataSource;

    public DataInteractor(app.core2.IdentityTransformer transformer, d10.DataSource dataSource) {
        this.transformer = transformer;
        this.dataSource = dataSource;
    }
}
