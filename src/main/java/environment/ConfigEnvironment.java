package environment;

/** The environment (server, build) that the custom remote configs are fetched for. */
public interface ConfigEnvironment {
}
