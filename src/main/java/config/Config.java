package config;

/**
 * Settings handed to a configurable control.
 */
public interface Config {
}
