// Stand-in for a client library's configuration provider (xk.ConfigurationProvider): holds the
// configuration and gives it.
package xk;

public final class ConfigurationProvider {
    public final app.dispatch12.Configuration configuration;

    public ConfigurationProvider(app.dispatch12.Configuration configuration) {
        this.configuration = configuration;
    }

    public app.dispatch12.Configuration get() {
        return configuration;
    }
}
