package app.dispatch12;

/** The network client's configuration: the server address it talks to. */
public final class Configuration {
    public final String baseUrl;

    public Configuration(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
