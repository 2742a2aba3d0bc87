/*
 * Enum with a single constant, DEFAULT, and no further data.
 */
package app.api;

public enum DefaultOption {
	DEFAULT;

	DefaultOption() {}
}
