package app.cipher;

/**
 * How the TLS client orders its cipher suites, named in the remote config by key; no strategy's
 * name is known here, so none is listed and a config's key finds none.
 */
public enum CipherStrategy {
    ;

    public final String key;

    CipherStrategy(String key) {
        this.key = key;
    }
}
