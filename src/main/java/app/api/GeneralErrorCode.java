/*
 * Defines a single constant, GENERAL_ERROR, with no numeric code attached.
 */
package app.api;

public enum GeneralErrorCode {
	GENERAL_ERROR;
}
