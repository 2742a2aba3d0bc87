/*
 * Four fixed durations, from fifteen minutes up to one hour, with no numeric codes.
 */
package app.api;

public enum TimeInterval {
    FIFTEEN_MINUTES,
    THIRTY_MINUTES,
    FORTY_FIVE_MINUTES,
    HOUR
}
