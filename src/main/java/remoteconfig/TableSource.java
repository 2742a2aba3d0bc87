package remoteconfig;

/**
 * Where the network config tables come from: the remote config, read as strings by key.
 */
public interface TableSource {
    Config config();

    interface Config {
        String getString(String key);
    }
}
