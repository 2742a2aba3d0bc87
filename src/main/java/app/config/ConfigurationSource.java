package app.config;

/**
 * A source of configuration values; what it gives is told by the type that implements it.
 */
public interface ConfigurationSource {
}
