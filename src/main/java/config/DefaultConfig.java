package config;

/**
 * The configuration used while none has come from the server.
 */
public final class DefaultConfig {
}
